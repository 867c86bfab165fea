/*
 * Callback that receives the previously selected interval and the newly targeted one.
 */
package live.cupcake.android.netwa.statistics.ui.view.clockPie

interface OnIntervalSelectedListener {

    fun onIntervalSelected(previous: Int, target: Int)
}
