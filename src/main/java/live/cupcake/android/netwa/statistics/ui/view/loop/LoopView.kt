/*
 * A text view that steps through a list of labels on each tap and passes the new index to an
 * optional listener.
 */
package live.cupcake.android.netwa.statistics.ui.view.loop

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows one label of [items]; a tap moves to the next, after the last back to the first.
 */
class LoopView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var items: List<String> = emptyList()
        set(value) {
            // A new list always restarts at index 0, and an empty list sets the text to null.
            field = value
            position = 0
            text = value.firstOrNull()
        }

    var position = 0
        private set

    var onItemChangedListener: OnItemChangedListener? = null

    init {
        setOnClickListener {
            // With no items a tap does nothing, so the modulo below never divides by zero.
            if (items.isNotEmpty()) {
                // The index wraps around: with 3 items, position 2 goes to (2 + 1) % 3 = 0.
                position = (position + 1) % items.size
                text = items[position]
                onItemChangedListener?.onItemChanged(position)
            }
        }
    }

    interface OnItemChangedListener {

        fun onItemChanged(position: Int)
    }
}
