/*
 * Measures a FrameLayout as a square whose side comes from the width spec, ignoring the height
 * spec. For example, a width spec of AT_MOST 400 gives exactly 400 x 400 regardless of the
 * children.
 */
package com.dorrazo.dorrazo.karaoke

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Only the size is taken; the width's mode is discarded.
        val size = MeasureSpec.getSize(widthMeasureSpec)

        // Both dimensions get the same EXACTLY spec, so children are measured against a square.
        val squareMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

        super.onMeasure(squareMeasureSpec, squareMeasureSpec)
    }
}
