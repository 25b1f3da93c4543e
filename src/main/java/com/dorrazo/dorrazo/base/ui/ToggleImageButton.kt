/*
 * Adds a checked state to an image button so that state-list drawables can show it. The flag can
 * start from a layout attribute and then changes through setChecked or toggle. Each change
 * refreshes the drawable state, which onCreateDrawableState rebuilds with state_checked added
 * while the button is checked.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.support.v7.widget.AppCompatImageButton
import android.util.AttributeSet
import android.widget.Checkable
import com.dorrazo.dorrazo.ViewIds

class ToggleImageButton : AppCompatImageButton, Checkable {

    private var checked: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChecked(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setChecked(attrs)
    }


    /**
     * Only reads the starting value from the attributes and leaves the drawable state as it is.
     */
    private fun setChecked(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ViewIds.StyleableAttrs.ToggleImageButton).run {
            checked = getBoolean(0, false)
            recycle()
        }

    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot for the checked state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            // Fills the reserved slot, so state lists with a state_checked entry match while the
            // button is checked.
            mergeDrawableStates(drawableState, checkedState)
        }

        return drawableState
    }

    companion object {
        private val checkedState = intArrayOf(android.R.attr.state_checked)
    }
}
