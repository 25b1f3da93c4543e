/*
 * Visibility shortcuts for views, where hide uses GONE so the view also gives up its layout space,
 * plus a long-duration Snackbar shown on a CoordinatorLayout.
 */
package com.dorrazo.dorrazo.utils

import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun CoordinatorLayout.showSnackbar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).let {
        it.show()
    }
}
