/*
 * Declares hooks around add and remove animations of RecyclerView view holders. The start hooks
 * also receive a ViewPropertyAnimatorListener, while the end hooks get only the holder.
 */
package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ViewPropertyAnimatorListener
import android.support.v7.widget.RecyclerView

interface AnimationCallback {
    fun animateAddStart(holder: RecyclerView.ViewHolder, info: ViewPropertyAnimatorListener)
    fun animateAddEnd(holder: RecyclerView.ViewHolder)
    fun animateRemoveStart(holder: RecyclerView.ViewHolder, info: ViewPropertyAnimatorListener)
    fun animateRemoveEnd(holder: RecyclerView.ViewHolder)
}
