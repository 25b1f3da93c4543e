/*
 * ImageView base whose subclasses supply a Shape that is stroked over the image. Each constructor
 * calls initStroke, which builds a stroke-style ShapeDrawable from shape and reads the colour and
 * width from XML attributes. The setters push their values straight into the drawable's paint.
 * onSizeChanged and the elevation setter recompute the drawable's bounds, and onDraw paints the
 * drawable after the image.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds

/**
 * ImageView displaying a stroke around a Shape.
 */
abstract class StrokeShapeImageView : ImageView {
    lateinit var strokeDrawable: ShapeDrawable

    var strokeColor = 0
        set(color) {
            field = color
            strokeDrawable.paint.color = color
        }

    var strokeWidth: Float = 0f
        set(width) {
            field = width
            strokeDrawable.paint.strokeWidth = width
        }
    /**
     * Defaults to the shadow_size dimension. Setting it also recomputes the bounds from the
     * current width and height, which are 0 before layout.
     */
    var elevation: Int = context.resources.getDimensionPixelSize(R.dimen.shadow_size)
        set(value) {
            field = value
            updateStrokeBounds(width, height)
        }

    constructor(context: Context) : super(context) { initStroke(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {initStroke(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initStroke(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int)
            : super(context, attrs, defStyle, defStyleRes) {
        initStroke(attrs)
    }

    fun initStroke(attrs: AttributeSet?) {
        // shape is read here during base construction, before subclass properties are initialized,
        // so subclasses must return it from a getter rather than from a stored field.
        strokeDrawable = ShapeDrawable(shape)
        strokeDrawable.paint.style = Paint.Style.STROKE
        strokeDrawable.paint.isAntiAlias = true

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ViewIds.styleable.StrokeShapeImageView)
            strokeColor = a.getColor(ViewIds.styleable.StrokeShapeImageView_strokeColor, 0)
            strokeWidth = a.getDimension(ViewIds.styleable.StrokeShapeImageView_strokeWidth, 0f)
            a.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateStrokeBounds(w, h)
    }

    private fun updateStrokeBounds(w: Int, h: Int) {
        // Half the stroke width is inset because a stroke is centred on its path: a strokeWidth of
        // 4 on a 100×100 view gives bounds 2,2,98,98, which keeps the whole stroke inside the
        // view.
        val offset = 0.5f * strokeWidth
        strokeDrawable.bounds = Rect(offset.toInt(), offset.toInt(), (w - offset).toInt(), (h - offset).toInt())
        ViewCompat.setElevation(this, elevation.toFloat())
    }

    abstract val shape: Shape

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        strokeDrawable.draw(canvas)
    }
}
