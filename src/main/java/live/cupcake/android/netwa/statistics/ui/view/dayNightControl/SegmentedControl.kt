/*
 * A Material toggle group that allows one checked button at a time; a tap on that button cannot
 * uncheck it.
 */
package live.cupcake.android.netwa.statistics.ui.view.dayNightControl

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButtonToggleGroup

class SegmentedControl(context: Context, attrs: AttributeSet? = null) : MaterialButtonToggleGroup(context, attrs) {

    init {
        isSingleSelection = true
        isSelectionRequired = true
    }
}
