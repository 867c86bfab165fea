/*
 * Holds the statistics screen state as LiveData and updates it on user actions; the profile is
 * read from the store synchronously at creation and on refresh.
 */
package live.cupcake.android.netwa.statistics.ui

import androidx.lifecycle.MutableLiveData
import app.tracker.dasta.R
import live.cupcake.android.netwa.statistics.ui.view.clockPie.ClockPieView
import live.cupcake.android.netwa.trackingProfiles.data.TrackingProfilesStore
import live.cupcake.android.netwa.ui.Navigator

/**
 * The statistics of the profile with [profileId]. [hint] is the hint shown, 1 to [LAST_HINT], or 0
 * for none.
 */
class StatisticsViewModel(
    private val profileId: Long,
    private val store: TrackingProfilesStore,
    private val navigator: Navigator
) {
    val profile = MutableLiveData(store.get(profileId))
    val loading = MutableLiveData(false)
    val day = MutableLiveData(true)
    val selectedInterval = MutableLiveData(ClockPieView.NO_SECTOR)
    val hint = MutableLiveData(0)

    fun onRefresh() {
        // loading goes true and then false within the same call, since the store read is
        // synchronous.
        loading.value = true
        profile.value = store.get(profileId)
        loading.value = false
    }

    fun onBackClick() = navigator.back()

    fun onToolbarButtonClick() = navigator.navigate(R.id.settings)

    fun onDayNightSelected(day: Boolean) {
        this.day.value = day
        // Clears the selection, since the sector labels change between day and night.
        selectedInterval.value = ClockPieView.NO_SECTOR
    }

    fun onIntervalSelected(target: Int) {
        selectedInterval.value = target
    }

    fun onLoopItemChanged() {
        selectedInterval.value = ClockPieView.NO_SECTOR
    }

    fun onInfoLabelClick() {
        hint.value = 1
    }

    fun onActionButtonClick() {
        val current = hint.value ?: 0
        // Steps through the hints: 1 to 2 up to 4 to 5, while 5 or 0 both give 0, so the action
        // button ends the sequence.
        hint.value = if (current in 1 until LAST_HINT) current + 1 else 0
    }

    companion object {
        const val LAST_HINT = 5
    }
}
