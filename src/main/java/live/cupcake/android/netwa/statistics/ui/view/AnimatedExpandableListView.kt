/*
 * A plain ExpandableListView subclass with no added behavior, inflatable from XML through the
 * attrs constructor.
 */
package live.cupcake.android.netwa.statistics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class AnimatedExpandableListView(context: Context, attrs: AttributeSet? = null) : ExpandableListView(context, attrs)
