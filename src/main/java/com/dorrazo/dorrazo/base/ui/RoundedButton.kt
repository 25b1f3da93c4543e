/*
 * Draws a Button on a rounded-rectangle background that darkens while pressed. Each constructor
 * runs applyAttributes, which reads a corner radius from the layout attributes and builds two
 * GradientDrawables, one normal and one pressed, inside a StateListDrawable. Setting colorScheme
 * later recolors both shapes, the pressed one through scaleColor.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.Button
import com.dorrazo.dorrazo.ViewIds

class RoundedButton : Button {

    lateinit var shape: GradientDrawable

    lateinit var shapePressed: GradientDrawable

    private var cornerRadius = 0F

    /**
     * Both shapes must already exist when this is set, since the setter writes into them; the
     * constructors build them first.
     */
    var colorScheme: Int = Color.BLACK
        set(value) {
            field = value
            shape.setColor(value)
            shapePressed.setColor(scaleColor(value))
        }

    companion object {

        /**
         * Factor applied to each RGB channel to get the pressed color; only this class can change
         * it.
         */
        var pressedScale = 0.8F
            private set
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
            val a = resources.obtainAttributes(attrs, ViewIds.StyleableAttrs.RoundedButton)
            cornerRadius = a.getDimension(0, 0F)
            a.recycle()
        }

        shape = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // Eight values, an x and a y radius for each of the four corners, all equal so every
            // corner is rounded alike.
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            setColor(colorScheme)
        }
        shapePressed = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            setColor(scaleColor(colorScheme))
        }

        val background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), shapePressed)
            // The empty state set matches any state, so it must come after the pressed entry or it
            // would always win.
            addState(intArrayOf(), shape)
        }

        setBackground(background)
    }

    fun scaleColor(color: Int): Int {
        val a = Color.alpha(color)
        // Example: a red of 200 times 0.8 rounds to 160, so at this scale a channel only darkens,
        // and alpha is kept as is.
        val r = Math.round(Color.red(color) * pressedScale)
        val g = Math.round(Color.green(color) * pressedScale)
        val b = Math.round(Color.blue(color) * pressedScale)

        return Color.argb(a, minOf(r, 255), minOf(g, 255), minOf(b, 255))
    }

}
