package com.dorrazo.dorrazo.base.animation

import android.support.v4.view.ai
import android.support.v7.widget.RecyclerView

class FadeItemAnimator : BaseItemAnimator() {

    /**
     * Duration 0, so the alpha change happens at once with no fade.
     */
    override fun fadeOutItem(holder: RecyclerView.ViewHolder) {
        ai.q(holder.itemView)
            .a(0.0f)
            .a(0)
            .c()
    }

    /**
     * Alpha starts at 0 so that fadeInItem can reveal the item.
     */
    override fun resetItemAlpha(holder: RecyclerView.ViewHolder) {
        ai.c(holder.itemView, 0f)
    }

    override fun fadeInItem(holder: RecyclerView.ViewHolder) {
        ai.q(holder.itemView)
            .a(1.0f)
            .a(0)
            .c()
    }
}
