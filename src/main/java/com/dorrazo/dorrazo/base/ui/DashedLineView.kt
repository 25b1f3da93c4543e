/*
 * Draws one dashed stroke across the padded width at half the view's height; the colour is the
 * only setting, and changing it repaints.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal dashed line across the view, in dashColor, centred vertically.
 */
class DashedLineView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Both sizes scale with screen density: the line is 2 dp thick and each dash and gap is 4
        // dp, which is 4 px and 8 px at density 2.
        strokeWidth = resources.displayMetrics.density * 2
        val dash = resources.displayMetrics.density * 4
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
    }

    var dashColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        // Vertical padding is ignored; only left and right padding shorten the line.
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
    }
}
