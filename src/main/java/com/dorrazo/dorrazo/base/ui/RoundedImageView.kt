/*
 * Makes a StrokeShapeImageView use an oval outline by overriding its shape property, while the
 * four constructors only pass their arguments through. A new OvalShape is returned on each read.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet

class RoundedImageView : StrokeShapeImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defRes: Int) : super(context, attrs, defStyle, defRes)

    override val shape: Shape
        get() = OvalShape()
}
