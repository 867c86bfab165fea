/*
 * Adapts a view click to a Listener call that also carries the source id fixed at construction, so
 * one listener can serve several views.
 */
package live.cupcake.android.netwa.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClickCallback(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClickCallback(int sourceId, View callbackArg_0);
    }
}
