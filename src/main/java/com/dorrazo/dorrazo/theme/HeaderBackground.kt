/*
 * Swaps an image view's picture for the day or night header drawable, cross-fading when animated;
 * any other kind of view is left unchanged.
 */
package com.dorrazo.dorrazo.theme

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class HeaderBackground(private val view: View, private val night: Boolean, private val animated: Boolean): ThemeApplier {
    override fun apply() {
        if(view is ImageView) {
            val imageDrawable = if(night) { ContextCompat.getDrawable(view.context, R.drawable.discover_header_bg_night) } else { ContextCompat.getDrawable(view.context, R.drawable.discover_header_bg_day) }
            // The fade happens only if the view is shown; otherwise the drawable is set directly.
            setImageWithFade(view, imageDrawable, animated)
        }
    }
}
