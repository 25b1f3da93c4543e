package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ai
import android.view.View
import android.view.animation.Interpolator

object ViewResetter {

    /**
     * Resets alpha, scale, translation and rotation, and puts the pivot at the centre; the pivot
     * needs a measured view, or it lands at 0.
     */
    fun resetView(v: View) {
        ai.c(v, 1f)
        ai.h(v, 1f)
        ai.g(v, 1f)
        ai.b(v, 0f)
        ai.a(v, 0f)
        ai.d(v, 0f)
        ai.f(v, 0f)
        ai.e(v, 0f)
        ai.j(v, (v.measuredHeight / 2))
        ai.i(v, (v.measuredWidth / 2))
        // Removes any interpolator and start delay left on the view's animator.
        ai.q(v).a(null as Interpolator?).b(0)
    }
}
