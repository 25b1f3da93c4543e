/*
 * Makes a StrokeShapeImageView square by overriding its measured size, and fixes its stroke shape
 * to a rectangle.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet

/**
 * Square image with a rectangular stroke. With layoutByWidth the height follows the measured width,
 * otherwise the width follows the height.
 */
open class AutoFitImageView : StrokeShapeImageView {

    var layoutByWidth = true
        set(value) {
            field = value
            // Re-measures so that the new rule takes effect.
            requestLayout()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override val shape: Shape
        get() = RectShape()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super first picks a size from the specs, then the chosen side replaces the other one.
        // For example, a 300x180 measure with layoutByWidth gives 300x300, even if the parent
        // allowed only 180 in height.
        val side = if (layoutByWidth) measuredWidth else measuredHeight
        setMeasuredDimension(side, side)
    }
}
