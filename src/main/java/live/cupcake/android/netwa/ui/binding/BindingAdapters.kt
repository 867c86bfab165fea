/*
 * Static text setter for data binding; a null string leaves the view empty.
 */
package live.cupcake.android.netwa.ui.binding

import android.widget.TextView

object BindingAdapters {

    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }
}
