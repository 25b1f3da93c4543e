package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.bb
import android.support.v7.widget.RecyclerView

/**
 * Hooks for the start and end of add and remove animations on a RecyclerView item.
 */
interface AnimationCallback {
    fun animateAddStart(holder: RecyclerView.ViewHolder, info: bb)
    fun animateAddEnd(holder: RecyclerView.ViewHolder)
    fun animateRemoveStart(holder: RecyclerView.ViewHolder, info: bb)
    fun animateRemoveEnd(holder: RecyclerView.ViewHolder)
}
