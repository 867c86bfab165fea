/*
 * Turns a SwipeRefreshLayout refresh into a Listener call that carries only the source id given at
 * construction, letting one listener tell refresh sources apart.
 */
package live.cupcake.android.netwa.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public RefreshCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefreshCallback(mSourceId);
    }

    public interface Listener {
        void onRefreshCallback(int sourceId);
    }
}
