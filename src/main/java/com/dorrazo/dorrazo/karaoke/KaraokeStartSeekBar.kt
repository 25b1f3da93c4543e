/*
 * Draws a start-position seek bar as custom layers in onDraw: an opaque tinted background with a
 * waveform drawable, a translucent tint from the left edge up to the thumb, the thumb itself drawn
 * by SeekBar, and a bold white m:ss time label beside the thumb. The built-in progress drawable is
 * made transparent so only these layers show. Progress is read as milliseconds when formatting the
 * label. Text size and margins are dp constants converted to pixels once in init using the display
 * density.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.SeekBar

import com.dorrazo.dhiraagu.R

class KaraokeStartSeekBar : SeekBar {
    /**
     * Captured once in init from the thumb set there; onDraw uses twice this value as the thumb's
     * width.
     */
    private val thumbHalfWidth: Float
    private val textPaint: Paint
    private val marginPx: Float
    private val textHalfHeight: Float
    private val overlayPaint: Paint
    private val overlayColor: Int
    private val wavesDrawable: Drawable

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        // A transparent progress drawable hides the standard track so only the custom layers are
        // visible.
        progressDrawable = ColorDrawable(Color.TRANSPARENT)
        thumb = KaraokeSeekThumb(context)
        // Read right after the thumb is assigned; if its bounds are still empty at that moment,
        // this stays 0.
        thumbHalfWidth = thumb.bounds.width() * 0.5f

        textPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, android.R.color.white)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // Converts the 8 dp constant to pixels, e.g. 16 px on a display with density 2.
            textSize =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Companion.textSize.toFloat(), context.resources.displayMetrics)
        }

        marginPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalMargin.toFloat(), context.resources.displayMetrics)

        val textBounds = Rect()
        // Measures the digit "0" so the label's baseline can sit half a digit height below the
        // vertical centre, centring the digits.
        textPaint.getTextBounds("0", 0, "0".length, textBounds)
        textHalfHeight = textBounds.height() * 0.5f

        overlayPaint = Paint().apply {
            style = Paint.Style.FILL
        }

        overlayColor = ContextCompat.getColor(context, R.color.karaokeSeekBg)
        wavesDrawable = ContextCompat.getDrawable(context, R.drawable.ic_karaoke_start_seekbar_waves)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The waveform is stretched over the whole view; until the first size change its bounds
        // stay empty and nothing is drawn.
        wavesDrawable.setBounds(0, 0, w, h)
    }

    override fun setThumb(thumb: Drawable?) {
        super.setThumb(thumb)

        // Recalculate the thumb placement for the current size.
        // The superclass version is used because `setThumb` is also called from the `SeekBar` constructor,
        // before `wavesDrawable` exists.
        super.onSizeChanged(width, height, width, height)
    }

    override fun onDraw(canvas: Canvas?) {
        // Draw background with opacity 100%
        overlayPaint.color = Color.argb(255, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor))
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        wavesDrawable.draw(canvas)

        // Draw background with opacity 80% from the start up to the thumb.
        overlayPaint.color = Color.argb(204, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor))
        // thumb.bounds.left plus the full thumb width is the thumb's right edge, so the tint
        // covers everything up to and including the thumb.
        canvas?.drawRect(0f, 0f, thumb.bounds.left + (2 * thumbHalfWidth), height.toFloat(), overlayPaint)

        // Called after the background layers so the thumb is painted on top of them.
        super.onDraw(canvas)

        val time = getTime()
        val textWidth = textPaint.measureText(time)
        // E.g. width 300, thumb right 200, margin 20 px and text 40 px wide gives 200 + 40 + 40 =
        // 280, which is below 300, so the label goes right.
        val xPos = if (width > (thumb.bounds.right + (marginPx * 2) + textWidth)) // The full text fits on the right.
            thumb.bounds.right + marginPx // Display on the right of thumb
        else thumb.bounds.left - marginPx // Display on the left of thumb.

        canvas?.drawText(time, xPos, (height / 2) + textHalfHeight, textPaint)
    }

    /**
     * Treats progress as milliseconds, e.g. 125000 becomes 125 s, printed as 2:05; zero or
     * negative progress prints 0:00.
     */
    private fun getTime(): String {
        var minutes = 0L
        var secondsInMinute = 0L

        if (progress > 0) {
            val seconds = progress / 1000L
            minutes = seconds / 60
            secondsInMinute = seconds % 60
        }

        // Seconds are zero-padded to two digits; minutes are not, so 61 minutes prints as 61:00.
        return String.format("%d:%02d", minutes, secondsInMinute)
    }

    companion object {
        /**
         * Shared dp values, read only in init when converting to pixels.
         */
        private var textSize = 8
        private var horizontalMargin = 10
    }
}
