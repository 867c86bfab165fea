/*
 * Draws one white stroked circle centred in the view, with a 4 dp stroke.
 */
package live.cupcake.android.netwa.statistics.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The ring that marks what a hint points at.
 */
class HoleView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side less the stroke width: a 100 by 60 px view at
        // density 2 gets stroke 8 and radius 22, inside the edge.
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f - paint.strokeWidth, paint)
    }
}
