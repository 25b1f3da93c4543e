/*
 * Returns a view to its neutral transform: opaque, unscaled, untranslated, unrotated and pivoting
 * on its centre. It also clears leftover animator settings so a recycled view starts clean.
 */
package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ViewCompat
import android.view.View
import android.view.animation.Interpolator

object ViewResetter {

    fun resetView(v: View) {
        ViewCompat.setAlpha(v, 1f)
        ViewCompat.setScaleY(v, 1f)
        ViewCompat.setScaleX(v, 1f)
        ViewCompat.setTranslationY(v, 0f)
        ViewCompat.setTranslationX(v, 0f)
        ViewCompat.setRotation(v, 0f)
        ViewCompat.setRotationY(v, 0f)
        ViewCompat.setRotationX(v, 0f)
        // The pivot uses the measured size. An unmeasured view reports 0, which puts the pivot at
        // its top-left corner.
        ViewCompat.setPivotY(v, (v.measuredHeight / 2).toFloat())
        ViewCompat.setPivotX(v, (v.measuredWidth / 2).toFloat())
        // Clears the interpolator and start delay left on the view's animator by an earlier
        // animation, so the next one does not inherit them.
        ViewCompat.animate(v).setInterpolator(null as Interpolator?).setStartDelay(0)
    }
}
