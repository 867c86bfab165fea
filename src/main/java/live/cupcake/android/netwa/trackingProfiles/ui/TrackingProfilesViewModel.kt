/*
 * Holds the list for the profiles screen and handles row events. A switch change saves a copy with
 * the new flag and adopts the list that the store returns, and a row tap opens statistics with
 * that profile's id.
 */
package live.cupcake.android.netwa.trackingProfiles.ui

import app.tracker.dasta.R
import live.cupcake.android.netwa.statistics.ui.StatisticsFragment
import live.cupcake.android.netwa.trackingProfiles.data.TrackingProfilesStore
import live.cupcake.android.netwa.trackingProfiles.domain.model.TrackingProfile
import live.cupcake.android.netwa.trackingProfiles.ui.recycler.TrackingProfileListener
import live.cupcake.android.netwa.ui.Navigator

class TrackingProfilesViewModel(
    private val store: TrackingProfilesStore,
    private val navigator: Navigator
) : TrackingProfileListener {

    /**
     * Read from the store once, at creation; after that it changes only through onTrackingChanged.
     */
    var profiles = store.getAll()
        private set

    override fun onTrackingChanged(profile: TrackingProfile, tracking: Boolean) {
        profiles = store.save(profile.copy(tracking = tracking))
    }

    override fun onProfileClick(profile: TrackingProfile) =
        navigator.navigate(R.id.statistics, StatisticsFragment.arguments(profile.id))
}
