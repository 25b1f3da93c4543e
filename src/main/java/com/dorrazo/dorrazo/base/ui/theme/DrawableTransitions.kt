package com.dorrazo.dorrazo.base.ui.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

/**
 * Also the fallback duration for any caller that wants the same fade length.
 */
private const val FADE_DURATION_MS = 500

/**
 * Returns a 500 ms cross-fade from [from] to [to] that has already been started.
 */
fun crossFade(from: Drawable, to: Drawable): TransitionDrawable =
    TransitionDrawable(arrayOf(from, to))
        .apply {
            // Without cross-fade, [to] is drawn over a still-visible [from] instead of [from]
            // fading out.
            isCrossFadeEnabled = true
            startTransition(FADE_DURATION_MS)
        }
