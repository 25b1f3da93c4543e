/*
 * Draws a flat recording bar: a full-width background rectangle, then a filled rectangle from the
 * left edge whose width is progress as a fraction of max. Colours are red shades by default and
 * switch to blue shades once minimumDurationReached is set true. Setting progress triggers a
 * redraw, while changing the colour state only takes effect on the next draw.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.dorrazo.dhiraagu.R

class KaraokeRecordingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    private val liteBlueColor: Int = ContextCompat.getColor(context, R.color.blueLite)
    private val primaryBlueColor: Int = ContextCompat.getColor(context, R.color.bluePrimary)
    private val liteRedColor: Int = ContextCompat.getColor(context, R.color.redLite)
    private val primaryRedColor: Int = ContextCompat.getColor(context, R.color.redPrimary)

    var progress: Long = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only swaps the colour pair; it does not invalidate, so the new colours appear on the next
     * redraw, such as the one caused by setting progress.
     */
    var minimumDurationReached = false
        set(value) {
            field = value

            if (value) {
                backgroundColor = liteBlueColor
                progressColor = primaryBlueColor
            } else {
                backgroundColor = liteRedColor
                progressColor = primaryRedColor
            }
        }

    var max: Long = 100

    private var backgroundColor = liteRedColor
    private var progressColor = primaryRedColor

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        // This colour is overwritten in onDraw before anything is drawn.
        color = ContextCompat.getColor(context, R.color.blueLite)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = backgroundColor
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        paint.color = progressColor
        canvas?.drawRect(0f, 0f, getProgressWidth(), height.toFloat(), paint)
        // Leaves the shared paint in the background colour after each draw.
        paint.color = backgroundColor
    }

    /**
     * Multiplies before dividing so a fraction is not lost, e.g. progress 30, width 200, max 100
     * gives 6000 / 100 = 60 px.
     */
    private fun getProgressWidth(): Float = (progress * width).toFloat() / max
}
