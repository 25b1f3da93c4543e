/*
 * Swaps a window's background from the neutral splash image to its day or night variant one second
 * after apply is called, with a 500 ms cross-fade.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.view.Window
import com.dorrazo.dhiraagu.R

class SplashWindowTheme(val window: Window, val isNightMode: Boolean) : ThemeApplier {

    private val delayMillis = 1000L

    override fun apply() {
        // The post targets the main looper, so apply may be called from any thread.
        Handler(Looper.getMainLooper()).postDelayed({
            val targetDrawable: Drawable = when (isNightMode) {
                true -> ContextCompat.getDrawable(window.context, R.drawable.splash_night)
                false -> ContextCompat.getDrawable(window.context, R.drawable.splash_day)
            }
            // Layer 0, the splash image, is the fade's start and layer 1 the target.
            val transitionDrawable = TransitionDrawable(
                    arrayOf(ContextCompat.getDrawable(window.context, R.drawable.splash),
                            targetDrawable))

            with(transitionDrawable) {
                isCrossFadeEnabled = true
                startTransition(500)
            }
            window.setBackgroundDrawable(transitionDrawable)
        }, delayMillis)
    }
}
