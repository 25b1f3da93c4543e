/*
 * Paints a rectangle in a translucent version of colorScheme over the whole image when showTint is
 * on. Both properties can come from layout attributes or setters, and a change to either reruns
 * updateTint, which picks the paint color and resizes the overlay. onSizeChanged keeps the
 * overlay's bounds equal to the view, and onDraw draws the overlay after the image.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.widget.ImageView
import com.dorrazo.dorrazo.ViewIds

class TintImageView : ImageView {

    private val tintDrawable = ShapeDrawable(RectShape())

    var colorScheme: Int = Color.BLACK
        set(value) {
            field = value
            updateTint()
        }

    var showTint: Boolean = false
        set(value) {
            field = value
            updateTint()
        }

    constructor(context: Context?) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, ViewIds.StyleableAttrs.TintImageView).let { a ->
                colorScheme = a.getColor(0, Color.TRANSPARENT)
                showTint = a.getBoolean(1, false)
                a.recycle()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        tintDrawable.draw(canvas)
    }

    private fun updateTint() {
        tintDrawable.paint.style = Paint.Style.FILL
        if (showTint) {
            // Alpha 153 is 60 percent of 255. Example: a colorScheme of 0xFF336699 becomes
            // 0x99336699, keeping the channels and replacing any alpha.
            val tintColor = Color.argb(
                    153,
                    Color.red(colorScheme),
                    Color.green(colorScheme),
                    Color.blue(colorScheme))
            tintDrawable.paint.color = tintColor
        } else {
            tintDrawable.paint.color = Color.TRANSPARENT
        }
        // Before the first layout, width and height are zero, which gives empty bounds until
        // onSizeChanged supplies the real size.
        updateBounds(width, height)
    }

    private fun updateBounds(w: Int, h: Int) {
        tintDrawable.bounds = Rect(0, 0, w, h)
        invalidate()
    }
}
