/*
 * Adapts ClockPieView's OnIntervalSelectedListener to a Listener that receives the same two
 * positions, the previous sector and the new one, unchanged; the source id given at construction
 * is stored alongside the listener.
 */
package live.cupcake.android.netwa.generated.callback;

import live.cupcake.android.netwa.statistics.ui.view.clockPie.OnIntervalSelectedListener;

public final class IntervalSelectedCallback implements OnIntervalSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public IntervalSelectedCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onIntervalSelected(int sourcePosition, int targetPosition) {
        mListener.onIntervalSelectedCallback(sourcePosition, targetPosition);
    }

    public interface Listener {
        void onIntervalSelectedCallback(int sourcePosition, int targetPosition);
    }
}
