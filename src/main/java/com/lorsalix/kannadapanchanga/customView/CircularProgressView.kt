/*
 * Draws a full grey ring with a primary-coloured arc over it whose sweep follows progress. Setting
 * progress clamps it and invalidates the view. onDraw recomputes the oval from the current size
 * and padding on every pass.
 */
package com.lorsalix.kannadapanchanga.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalix.hindipanchanga.R

/**
 * A ring with an arc from the top, clockwise, for progress 0..100.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * A 4 dp stroke; at density 2.0 that is 8 pixels.
     */
    private val stroke = 4f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val bounds = RectF()

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so insetting the oval by half the stroke keeps it
        // inside the padding.
        val half = stroke / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(bounds, track)
        // The arc starts at -90 degrees, which is twelve o'clock. At 3.6 degrees per percent, 25
        // sweeps 90 degrees and 100 closes the ring.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, arc)
    }
}
