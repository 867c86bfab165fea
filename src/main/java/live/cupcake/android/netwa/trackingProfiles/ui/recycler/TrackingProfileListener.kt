/*
 * Callbacks that a profile row raises for its switch and for a tap on the row.
 */
package live.cupcake.android.netwa.trackingProfiles.ui.recycler

import live.cupcake.android.netwa.trackingProfiles.domain.model.TrackingProfile

interface TrackingProfileListener {

    fun onTrackingChanged(profile: TrackingProfile, tracking: Boolean)

    fun onProfileClick(profile: TrackingProfile)
}
