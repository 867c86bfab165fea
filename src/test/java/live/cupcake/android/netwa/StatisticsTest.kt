/*
 * Tests the statistics screen for one stored profile: the name and last-online text, and
 * pull-to-refresh rereading the store. It also covers the day/night buttons relabelling the clock,
 * touch selection of its sectors, the loop view clearing that selection, and the five-step hint
 * tour.
 */
package live.cupcake.android.netwa

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tracker.dasta.R
import live.cupcake.android.netwa.statistics.ui.StatisticsFragment
import live.cupcake.android.netwa.statistics.ui.view.clockPie.ClockPieView
import live.cupcake.android.netwa.statistics.ui.view.loop.LoopView
import live.cupcake.android.netwa.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

class StatisticsTest : AppTest() {

    /**
     * NAME is replaced in each test; lastOnline is 86400000 ms, one day after the epoch.
     */
    private val profile = """{"id":1,"name":"NAME","image":"","tracking":true,"lastOnline":86400000}"""

    @Before
    fun oneProfile() {
        acceptLicense()
        // Accepting first makes the started activity open on tracking profiles, and the stored
        // list is then read by the statistics screen.
        storeProfiles("[${profile.replace("NAME", "Ann")}]")
    }

    /**
     * Navigates by id with the fragment's own argument bundle instead of tapping a row.
     */
    private fun openStatistics(profileId: Long) = start().get().apply {
        navController().navigate(R.id.statistics, StatisticsFragment.arguments(profileId))
        idle()
    }

    private fun MainActivity.clock() = view<ClockPieView>(R.id.clock_pie)

    private fun MainActivity.touchClock(x: Float, y: Float) {
        // Only an up event is sent; the assertions below show that it alone selects a sector.
        clock().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun MainActivity.visibleHints() =
        listOf(R.id.hint_1, R.id.hint_2, R.id.hint_3, R.id.hint_4, R.id.hint_5, R.id.hint_background)
            .map { view<View>(it).visibility == View.VISIBLE }

    @Test
    fun statisticsShowAndRefreshTheProfileAndLeadToSettings() {
        val activity = openStatistics(1)
        assertEquals("Ann", activity.view<TextView>(R.id.name).text.toString())
        assertFalse(activity.view<TextView>(R.id.last_online).text.isEmpty())

        storeProfiles("[${profile.replace("NAME", "Anna")}]")
        val swipeRefresh = activity.view<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefresh.isRefreshing = true
        // Setting isRefreshing does not call the refresh listener, so the private field is read by
        // reflection and called as a pull would.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        assertEquals("Anna", activity.view<TextView>(R.id.name).text.toString())
        // The refresh both reloads the renamed profile and turns the spinner off.
        assertFalse(swipeRefresh.isRefreshing)

        activity.click(R.id.toolbar_button)
        assertEquals(R.id.settings, activity.destination())
        activity.back()
        activity.click(R.id.back_button)
        assertEquals(R.id.tracking_profiles, activity.destination())
    }

    @Test
    fun dayNightSectorsAndTheLoopView() {
        val activity = openStatistics(1)
        val clock = activity.clock()
        // Day shows hours 0 to 11 and night shows 12 to 23.
        assertEquals((0..11).map { "$it" }, clock.labels)
        activity.click(R.id.night_button)
        assertEquals((12..23).map { "$it" }, clock.labels)

        // Each point lies 100 px from the centre, 10 px past an axis, so this relies on the
        // clock's radius being over 100 px.
        val center = clock.width / 2f
        // Clockwise from the top, just past 0, 3, 6 and 9 o'clock; a touch outside the circle selects nothing.
        listOf(center + 10 to center - 100, center + 100 to center + 10, center - 10 to center + 100, center - 100 to center - 10)
            .zip(listOf(0, 3, 6, 9))
            .forEach { (point, sector) ->
                activity.touchClock(point.first, point.second)
                assertEquals(sector, clock.selected)
            }
        activity.touchClock(0f, 0f)
        // The top-left corner lies outside the circle, so the selection stays at the last sector,
        // 9.
        assertEquals(9, clock.selected)

        activity.click(R.id.day_button)
        assertEquals((0..11).map { "$it" }, clock.labels)
        // Switching back to day both relabels the clock and clears the selected sector.
        assertEquals(ClockPieView.NO_SECTOR, clock.selected)

        val loop = activity.view<LoopView>(R.id.loop_view)
        val today = loop.text.toString()
        // Selects the 6 o'clock sector and then steps the loop view; the asserts show that
        // changing its item clears the selection.
        activity.touchClock(center, center + 100)
        activity.click(R.id.loop_view)
        assertEquals(ClockPieView.NO_SECTOR, clock.selected)
        // One tap plus six more is seven taps back to the starting label, so the loop holds seven
        // items.
        repeat(6) { activity.click(R.id.loop_view) }
        assertEquals(today, loop.text.toString())
    }

    @Test
    fun hintsStepFromOneToFiveThenHide() {
        val activity = openStatistics(1)
        // All hints and their background start hidden.
        assertEquals(List(6) { false }, activity.visibleHints())
        activity.click(R.id.info_label)
        (1..5).forEach { hint ->
            assertEquals(List(5) { it + 1 == hint } + true, activity.visibleHints())
            activity.click(R.id.action_button)
        }
        // The fifth action press hides everything, background included.
        assertEquals(List(6) { false }, activity.visibleHints())
    }

    @Test
    fun unknownProfileLeavesTheNameEmpty() {
        // No stored profile has id 7.
        val activity = openStatistics(7)
        assertEquals("", activity.view<TextView>(R.id.name).text.toString())
    }
}
