/*
 * One second after apply, cross-fades a splash image view from its current drawable to the day or
 * night splash image, but only for non-animated calls.
 */
package com.dorrazo.dorrazo.theme

import android.graphics.drawable.TransitionDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier

class SplashFade(val view: View, val night: Boolean, private val animated: Boolean) : ThemeApplier {
    override fun apply() {
        // An animated call, or a view that is not an ImageView, does nothing.
        if(!animated && view is ImageView) {
            // The block is posted on the view, so the swap runs after apply returns.
            view.postDelayed({

                val nightDrawable = if (night) {
                    ContextCompat.getDrawable(view.context, R.drawable.splash_night)
                } else {
                    ContextCompat.getDrawable(view.context, R.drawable.splash_day)
                }

                // The view's drawable is read when the delayed block runs, not when apply was
                // called.
                val transitionDrawable = TransitionDrawable(arrayOf(
                        view.drawable,
                        nightDrawable
                ))

                // Cross-fade makes the first layer fade out while the second fades in.
                transitionDrawable.isCrossFadeEnabled = true
                transitionDrawable.startTransition(500) //set the duration here
                view.setImageDrawable(transitionDrawable)
            }, 1000)
        }
    }
}
