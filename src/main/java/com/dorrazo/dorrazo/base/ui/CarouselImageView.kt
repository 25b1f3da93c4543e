/*
 * A carousel cover whose active flag switches its alpha and stroke together, while colorScheme
 * holds the colour it uses once active.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.util.AttributeSet

/**
 * Cover of a carousel item. The item in the centre is active and shown whole; the others are
 * dimmed. The colour scheme colours the stroke of the active item.
 */
class CarouselImageView : RectImageView {

    var active = false
        set(value) {
            field = value
            alpha = if (value) 1f else INACTIVE_ALPHA
            // A stroke colour of 0 is fully transparent, so inactive covers show no stroke.
            strokeColor = if (value) colorScheme else 0
            invalidate()
        }

    var colorScheme = 0
        set(value) {
            field = value
            // Inactive covers keep their empty stroke, and the colour is applied only when active
            // turns true.
            if (active) strokeColor = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private companion object {
        const val INACTIVE_ALPHA = 0.6f
    }
}
