/*
 * A touchable twelve-sector pie: it draws each sector with a label and fills the selected one, and
 * a tap inside the circle selects the sector under the finger and reports the old and new index to
 * the listener. Setting day or selected redraws the view.
 */
package live.cupcake.android.netwa.statistics.ui.view.clockPie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Twelve hour sectors clockwise from the top, labelled 0-11 by [day] and 12-23 by night; the
 * [selected] one is filled.
 */
class ClockPieView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var day = true
        set(value) {
            field = value
            invalidate()
        }

    var selected = NO_SECTOR
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Computed on each read: day gives 0 to 11, night 12 to 23.
     */
    val labels: List<String>
        get() = (0 until SECTORS).map { (if (day) it else it + SECTORS).toString() }

    private var listener: OnIntervalSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bounds = RectF()

    fun setOnIntervalSelectedListener(listener: OnIntervalSelectedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        paint.textSize = radius / 6
        labels.forEachIndexed { sector, label ->
            paint.style = if (sector == selected) Paint.Style.FILL else Paint.Style.STROKE
            paint.color = if (sector == selected) Color.rgb(0x15, 0x65, 0xC0) else Color.GRAY
            // Canvas angles start at three o'clock and run clockwise, so subtracting 90 puts
            // sector 0 at the top; sector 3 spans canvas angles 0 to 30.
            canvas.drawArc(bounds, sector * SECTOR_DEGREES - 90, SECTOR_DEGREES, true, paint)
            val angle = Math.toRadians((sector + 0.5) * SECTOR_DEGREES - 90)
            paint.style = Paint.Style.FILL
            paint.color = if (sector == selected) Color.WHITE else Color.DKGRAY
            // Labels sit at 70% of the radius on the sector's middle angle; adding a third of the
            // text size lowers the baseline so the text looks centred.
            canvas.drawText(label, bounds.centerX() + (cos(angle) * radius * 0.7).toFloat(),
                bounds.centerY() + (sin(angle) * radius * 0.7).toFloat() + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val dx = event.x - width / 2f
            val dy = event.y - height / 2f
            if (hypot(dx, dy) <= min(width, height) / 2f) {
                // Degrees clockwise from the top.
                val degrees = (Math.toDegrees(atan2(dx, -dy).toDouble()) + 360) % 360
                val previous = selected
                // A tap straight right of centre gives 90 degrees, sector 3; straight left gives
                // -90, plus 360 is 270, sector 9.
                selected = (degrees / SECTOR_DEGREES).toInt()
                listener?.onIntervalSelected(previous, selected)
            }
        }
        // Consumes every event, including ACTION_DOWN, which a view must do to receive the
        // matching ACTION_UP.
        return true
    }

    companion object {
        /**
         * Matches no index from 0 to 11, so no sector is filled.
         */
        const val NO_SECTOR = -1
        private const val SECTORS = 12
        private const val SECTOR_DEGREES = 360f / SECTORS
    }
}
