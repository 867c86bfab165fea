package live.cupcake.android.netwa.trackingProfiles.domain.model

/**
 * [image] is the path of the profile's picture, [lastOnline] a time in epoch milliseconds.
 */
data class TrackingProfile(
    val id: Long,
    val name: String,
    val image: String,
    val tracking: Boolean,
    val lastOnline: Long
)
