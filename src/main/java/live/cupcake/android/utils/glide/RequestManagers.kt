/*
 * Wraps a Glide RequestManager taken from a view. The IllegalArgumentException that Glide throws
 * for an unusable context becomes null, so callers can skip the load instead of crashing.
 */
package live.cupcake.android.utils.glide

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class RequestManagers private constructor(private val requestManager: RequestManager) {

    /**
     * Clears the pending load of [view].
     */
    fun clear(view: View) = requestManager.clear(view)

    companion object {

        /**
         * The Glide requests for the view's context, or null where there is none, as for a
         * destroyed activity.
         */
        fun fromView(view: View): RequestManagers? =
            try {
                // Glide.with(view) resolves the manager from the view's fragment or activity.
                RequestManagers(Glide.with(view))
            } catch (e: IllegalArgumentException) {
                null
            }
    }
}
