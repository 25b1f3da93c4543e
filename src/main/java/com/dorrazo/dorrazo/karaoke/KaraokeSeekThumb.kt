/*
 * Draws a filled white circle 24 dp across, turning the diameter into pixels once from the display
 * density.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.TypedValue

/**
 * The round thumb of [KaraokeStartSeekBar]; its bounds are set on creation, as the seek bar reads
 * them at once.
 */
class KaraokeSeekThumb(context: Context) : Drawable() {

    companion object {
        private const val diameterDp = 24f
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        style = Paint.Style.FILL
    }

    /**
     * For example, at a density of 2 the diameter is 48 px, so the bounds run from 0,0 to 48,48
     * and the drawn radius is 24.
     */
    private val diameter = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, diameterDp, context.resources.displayMetrics))

    init {
        setBounds(0, 0, diameter, diameter)
    }

    override fun getIntrinsicWidth() = diameter

    override fun getIntrinsicHeight() = diameter

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The radius uses the shorter side, so bounds that are not square still give a whole,
        // centred circle.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent because the antialiased edge and any alpha leave pixels partly
     * covered.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
