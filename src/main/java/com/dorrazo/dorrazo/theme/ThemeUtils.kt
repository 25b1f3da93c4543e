/*
 * Helpers for the theme appliers: color pairs for the toolbar and status bar, a color animation,
 * and an image swap with optional cross-fade.
 */
package com.dorrazo.dorrazo.theme

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.crossFade

/**
 * Interpolates between two ARGB colors over 500 ms and hands each frame's color to applyColor;
 * ArgbEvaluator blends each channel, so the day and night colors mix smoothly.
 */
fun animateColor(fromColor: Int, toColor: Int, applyColor: (Int) -> Unit) {
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).setDuration(500).apply {
        addUpdateListener { animator ->
            applyColor(animator.animatedValue as Int)
        }

        start()
    }
}

/**
 * For night this gives (toolbar_bg_night, toolbar_bg), which the appliers animate from second to
 * first.
 */
fun getToolbarColors(context: Context, night: Boolean): Pair<Int, Int>
        = pickColorPair(night, ContextCompat.getColor(context, R.color.toolbar_bg), ContextCompat.getColor(context, R.color.toolbar_bg_night))

fun getStatusBarColors(context: Context, night: Boolean): Pair<Int, Int>
        = pickColorPair(night, ContextCompat.getColor(context, R.color.colorPrimaryDark), ContextCompat.getColor(context, R.color.status_bar_night))

// First is the color to apply, second the color of the other mode.
private fun pickColorPair(night: Boolean, dayColor: Int, nightColor: Int)
        = if(night) {
    Pair(nightColor, dayColor)
} else {
    Pair(dayColor, nightColor)
}

fun setImageWithFade(view: ImageView, newImage: Drawable, animated: Boolean) {
    // Cross-fades only when asked to and the view is shown; a hidden view gets the new image at
    // once.
    if(animated && view.isShown) {
        val currentImage = view.drawable
        view.setImageDrawable(crossFade(currentImage, newImage))
    } else {
        view.setImageDrawable(newImage)
    }
}
