/*
 * Adapts LoopView's item-change event to a Listener, forwarding the new position unchanged; the
 * object also stores the source id it was built with.
 */
package live.cupcake.android.netwa.generated.callback;

import live.cupcake.android.netwa.statistics.ui.view.loop.LoopView;

public final class ItemChangedCallback implements LoopView.OnItemChangedListener {
    final Listener mListener;
    final int mSourceId;

    public ItemChangedCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemChanged(int position) {
        mListener.onItemChangedCallback(position);
    }

    public interface Listener {
        void onItemChangedCallback(int position);
    }
}
