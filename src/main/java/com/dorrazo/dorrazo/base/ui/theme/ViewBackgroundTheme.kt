/*
 * Gives a view the day or night player background, cross-fading from whatever background it has
 * when animation is requested and the view is shown, otherwise setting it outright.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R

class ViewBackgroundTheme(
        private val view: View,
        private val nightMode: Boolean,
        private val animateIfShown: Boolean
) : ThemeApplier {

    override fun apply() {
        // A fresh drawable is fetched on each call.
        val targetDrawable: Drawable = when (nightMode) {
            true -> ContextCompat.getDrawable(view.context, R.drawable.wrapper_player_bg_night)
            false -> ContextCompat.getDrawable(view.context, R.drawable.wrapper_player_bg)
        }

        when (animateIfShown && view.isShown) {
            true -> view.background = crossFade(view.background, targetDrawable)
            false -> view.background = targetDrawable
        }
    }
}
