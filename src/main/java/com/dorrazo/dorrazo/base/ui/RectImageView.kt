/*
 * Adds nothing to AutoFitImageView; it only gives the square, rectangle-stroked image its own type
 * for layouts and for CarouselImageView to extend.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.util.AttributeSet

/**
 * Square cover image with a rectangular stroke (the rectangular twin of RoundedImageView).
 */
open class RectImageView : AutoFitImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
