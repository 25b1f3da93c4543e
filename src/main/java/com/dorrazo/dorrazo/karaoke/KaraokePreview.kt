/*
 * Shows video through a TextureView transform that squeezes the Y axis to match an aspect ratio
 * and then rotates by a given angle, both about the view's centre. Setting either property,
 * measuring and resizing each rebuild the matrix from identity, so calls never compound. The
 * default ratio of 0 skips scaling, leaving only rotation.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

class KaraokePreview : TextureView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    var aspectRatio: Float = 0.0f
        set(value) {
            field = value
            updateTransform()
        }

    var videoRotation: Int = 0
        set(value) {
            field = value
            updateTransform()
        }

    /**
     * Starts from a fresh identity matrix each time, so the result depends only on the current
     * ratio, rotation and size.
     */
    private fun updateTransform() {
        val matrix = Matrix()

        val pivotX = width * 0.5f
        val pivotY = height * 0.5f

        // A non-positive ratio or zero height, as before the first layout, skips scaling, which
        // also avoids dividing by zero.
        if (aspectRatio > 0 && height > 0) {
            val scaleX = 1.0f
            // Only Y is scaled; e.g. a 100x100 view with ratio 2 gives 100 / 200, so scaleY is 0.5.
            val scaleY = width / (height * aspectRatio)

            matrix.preScale(scaleX, scaleY, pivotX, pivotY)
        }

        // Pre-concatenating after the scale means points are rotated first and then scaled.
        matrix.preRotate(videoRotation.toFloat(), pivotX, pivotY)
        this.setTransform(matrix)
    }

    /**
     * Width and height are only known after layout, so the pivot is also recomputed on size change.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateTransform()
    }

    /**
     * The pivot is the view centre, so it is rebuilt whenever the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTransform()
    }
}
