/*
 * Sets a view's background to the toolbar color of the chosen day or night mode.
 */
package com.dorrazo.dorrazo.theme

import android.view.View
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class BackgroundTint(val view:View, private val night: Boolean, private val animated:Boolean): ThemeApplier{
    override fun apply() {
        val toolbarColors = getToolbarColors(view.context, night)

        if(animated) {
            // Animates from the other mode's color, so the view starts there rather than at its
            // current color.
            animateColor(toolbarColors.second, toolbarColors.first) {
                view.setBackgroundColor(it)
            }
        } else {
            view.setBackgroundColor(toolbarColors.first)
        }
    }
}
