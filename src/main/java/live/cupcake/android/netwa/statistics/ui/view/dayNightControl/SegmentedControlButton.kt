/*
 * A MaterialButton with no added behaviour that can be built from XML attributes like its parent.
 */
package live.cupcake.android.netwa.statistics.ui.view.dayNightControl

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class SegmentedControlButton(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs)
