/*
 * Base RecyclerView holder that pushes an item and a listener into its data binding and applies
 * them at once.
 */
package lib.recycler.adapter.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder over a data binding whose variable 1 is the item and 2 the listener.
 */
abstract class Binder<T, L, B : ViewDataBinding>(val viewBinding: B) : RecyclerView.ViewHolder(viewBinding.root) {

    open fun bind(item: T, listener: L) {
        viewBinding.setVariable(1, item)
        viewBinding.setVariable(2, listener)
        // Applies the values now, not on the next frame.
        viewBinding.executePendingBindings()
    }

    open fun unbind() {}
}
