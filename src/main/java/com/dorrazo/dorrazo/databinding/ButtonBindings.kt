package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.widget.Button

object ButtonBindings {

    @BindingAdapter("drawableEnd")
    @JvmStatic
    fun setDrawableEnd(view: Button, drawableRight: Drawable) {
        val drawables = view.compoundDrawables
        val right = drawables[2]
        // setCompoundDrawables uses the bounds as given, so the new drawable takes the old one's
        // bounds; with no old drawable it keeps its own, or takes its intrinsic size if those are empty.
        if (right != null) drawableRight.bounds = right.bounds
        else if (drawableRight.bounds.isEmpty) drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
        view.setCompoundDrawables(drawables[0], drawables[1], drawableRight, drawables[3])
    }
}
