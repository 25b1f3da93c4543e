/*
 * Styles a radio button with a rounded background that uses checkedColor when checked or pressed
 * and a fixed default color otherwise, and raises it with an elevation shadow while checked. Sizes
 * and the default color come from app resources, and checkedColor comes from a layout attribute or
 * the setter. Each constructor calls applyAttributes, and each change of checkedColor reruns
 * updateBackground, which refreshes the shared drawables and sets them as the background.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatRadioButton
import android.util.AttributeSet
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds

class RoundedRadioButton : AppCompatRadioButton {

    private var shadowSize = 0
    private var cornerRadius = 0
    private var defaultColor = 0
    private val uncheckedDrawable = GradientDrawable()
    private val checkedDrawable = GradientDrawable()
    private val stateDrawable = StateListDrawable()

    var checkedColor = Color.TRANSPARENT
        set(value) {
            field = value
            updateBackground()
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

    private fun applyAttributes(attrs: AttributeSet?) {
        // Resources are read before the attribute, because assigning checkedColor below already
        // runs updateBackground with these values.
        shadowSize = context.resources.getDimensionPixelSize(R.dimen.collection_list_body_tab_button_shadow_size)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.collection_list_body_tab_button_corner_radius)
        defaultColor = ContextCompat.getColor(context, R.color.collection_list_body_tab_button_default_color)

        if (attrs != null) {
            val a = resources.obtainAttributes(attrs, ViewIds.StyleableAttrs.RoundedRadioButton)
            checkedColor = a.getColor(0, Color.TRANSPARENT)
            a.recycle()
        }

        updateBackground()
    }

    private fun updateBackground() {
        checkedDrawable.run {
            // Qualified with the view's name because inside run the bare name would mean the
            // drawable's own cornerRadius property.
            cornerRadius = this@RoundedRadioButton.cornerRadius.toFloat()
            setColor(checkedColor)
        }
        uncheckedDrawable.run {
            cornerRadius = this@RoundedRadioButton.cornerRadius.toFloat()
            setColor(defaultColor)
        }

        stateDrawable.run {
            addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
            addState(intArrayOf(android.R.attr.state_pressed), checkedDrawable)
            // A StateListDrawable picks the first matching entry, so the empty catch-all set has
            // to stay last.
            addState(intArrayOf(), uncheckedDrawable)
        }

        background = stateDrawable
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        // Elevation tracks the checked state, so unchecking drops the shadow back to zero.
        if (checked) {
            ViewCompat.setElevation(this, shadowSize.toFloat())
        } else {
            ViewCompat.setElevation(this, 0F)
        }
    }
}
