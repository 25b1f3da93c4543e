/*
 * Sets a view's background to a solid colour resource chosen by the night flag; the colour is
 * looked up each time apply runs.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R

class KaraokeShareTheme(
        private val view: View,
        private val nightMode: Boolean,
        private val animateIfShown: Boolean
): ThemeApplier {

    override fun apply() {
        // Swaps the colour immediately, with no fade.
        val color = when (nightMode) {
            true -> ContextCompat.getColor(view.context, R.color.karaoke_share_bg_night)
            false -> ContextCompat.getColor(view.context, R.color.karaoke_share_bg_day)
        }
        view.setBackgroundColor(color)
    }
}
