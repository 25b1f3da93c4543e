package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Item animator whose adds and removes are the fades a subclass writes: an added item is reset
 * with resetItemAlpha and then faded in, a removed one faded out. Moves and changes are those of
 * DefaultItemAnimator.
 */
abstract class BaseItemAnimator : DefaultItemAnimator() {

    abstract fun fadeOutItem(holder: RecyclerView.ViewHolder)

    abstract fun resetItemAlpha(holder: RecyclerView.ViewHolder)

    abstract fun fadeInItem(holder: RecyclerView.ViewHolder)

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveStarting(holder)
        // The holder goes back for reuse only once its fade-out has ended, at full alpha again.
        ViewCompat.animate(holder.itemView).setListener(object : ViewPropertyAnimatorListenerAdapter() {
            override fun onAnimationEnd(view: View) {
                ViewCompat.animate(view).setListener(null)
                ViewCompat.setAlpha(view, 1f)
                dispatchRemoveFinished(holder)
            }
        })
        fadeOutItem(holder)
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetItemAlpha(holder)
        dispatchAddStarting(holder)
        fadeInItem(holder)
        dispatchAddFinished(holder)
        return false
    }
}
