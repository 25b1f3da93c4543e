/*
 * Draws a progress ring: a full circle in the tint colour at low alpha, then an arc whose sweep is
 * progress out of 100, clockwise from the top. Setting either property repaints the view.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Round download progress: a faint full ring and, over it, an arc for progress (0..100) in the tint
 * colour, starting at the top.
 */
class DownloadProgressBar : View {

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    var progress = 0
        set(value) {
            // Values are clamped, so -5 becomes 0 and 150 becomes 100.
            field = Math.max(0, Math.min(MAX, value))
            invalidate()
        }

    var tintColor = 0
        set(value) {
            field = value
            arcPaint.color = value
            ringPaint.color = value
            // This is set after color because setting a Paint's colour also replaces its alpha;
            // 0x40 is 64 out of 255.
            ringPaint.alpha = RING_ALPHA
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = resources.displayMetrics.density * 2
        ringPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        // The circle fits the smaller side of the padded area and is centred along the other side,
        // with its bounds inset by half a stroke so the stroke stays inside. For example, 100x60
        // px with no padding and a 4 px stroke gives size 60 and bounds from 22,2 to 78,58.
        val size = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        bounds.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawOval(bounds, ringPaint)
        // -90 degrees is the top, and progress 25 sweeps 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, arcPaint)
    }

    private companion object {
        const val MAX = 100
        const val RING_ALPHA = 0x40
    }
}
