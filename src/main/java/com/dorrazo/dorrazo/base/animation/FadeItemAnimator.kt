/*
 * Item animator whose fade hooks, inherited from BaseItemAnimator, change an item view's alpha
 * instantly with zero-duration animations instead of a gradual fade.
 */
package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView

class FadeItemAnimator : BaseItemAnimator() {

    override fun fadeOutItem(holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(holder.itemView)
            .alpha(0.0f)
            .setDuration(0)
            .start()
    }

    override fun resetItemAlpha(holder: RecyclerView.ViewHolder) {
        // Resetting means fully transparent (alpha 0), not opaque.
        ViewCompat.setAlpha(holder.itemView, 0f)
    }

    override fun fadeInItem(holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(holder.itemView)
            .alpha(1.0f)
            .setDuration(0)
            .start()
    }
}
