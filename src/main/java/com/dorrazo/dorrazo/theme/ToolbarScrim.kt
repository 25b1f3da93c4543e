/*
 * Sets a CollapsingToolbarLayout's content scrim to the toolbar color and its status bar scrim to
 * the status bar color for the chosen mode. When animated, two independent 500 ms animations run
 * at once, each starting from the other mode's color.
 */
package com.dorrazo.dorrazo.theme

import android.support.design.widget.CollapsingToolbarLayout
import android.view.View
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class ToolbarScrim(val view: View, private val night: Boolean, private val animated: Boolean): ThemeApplier {
    override fun apply() {
        // Other view types are ignored.
        if(view is CollapsingToolbarLayout) {
            val contentColors = getToolbarColors(view.context, night)
            val statusColors = getStatusBarColors(view.context, night)

            if(animated) {
                animateColor(contentColors.second, contentColors.first) {
                    view.setContentScrimColor(it)
                }

                animateColor(statusColors.second, statusColors.first) {
                    view.setStatusBarScrimColor(it)
                }
            } else {
                view.setContentScrimColor(contentColors.first)
                view.setStatusBarScrimColor(statusColors.first)
            }
        }
    }
}
