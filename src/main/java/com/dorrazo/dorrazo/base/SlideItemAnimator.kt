/*
 * RecyclerView item animator that slides added items in from one side and removed items out to the
 * other, with the side chosen by the mutable direction field. Add and remove durations come from a
 * resource integer read once in the constructor; moves and changes keep DefaultItemAnimator's
 * behaviour. Each animation reports its start and finish to the base class through the onStarting
 * and dispatch calls, and clears its listener at the end.
 */
package com.dorrazo.dorrazo.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.SimpleItemAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import com.dorrazo.dhiraagu.R

class SlideItemAnimator(context: Context,
                        private val interpolator: Interpolator = DecelerateInterpolator()
) : DefaultItemAnimator() {

    /**
     * With LEFT, added items enter from the right edge and removed items leave to the left; any
     * other side mirrors this. A change affects only animations started afterwards.
     */
    var direction: Side = Side.LEFT

    init {
        val duration: Long = context.resources.getInteger(R.integer.module_slide_in_animation_duration).toLong()
        addDuration = duration
        removeDuration = duration
    }

    /**
     * Returning true lets change animations reuse the same holder instead of a copy.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = true

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (direction == Side.LEFT) {
            // Example: with a 1080-pixel-wide root view and LEFT, the item starts at translationX
            // 1080 and slides to 0.
            holder.itemView.translationX = holder.itemView.rootView.width.toFloat()
        } else {
            holder.itemView.translationX = -holder.itemView.rootView.width.toFloat()
        }

        val animator = holder.itemView.animate()
        animator.translationX(0f)
                .setInterpolator(interpolator)
                .setDuration(addDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        onAddStarting(holder)
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        dispatchAddFinished(holder)
                        // animate() returns the view's shared ViewPropertyAnimator, so the
                        // listener is cleared to keep it from firing on later animations of the
                        // same view.
                        animator.setListener(null)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        // A cancelled add snaps the item into place, so it is not left off screen.
                        holder.itemView.translationX = 0f
                        dispatchAddFinished(holder)
                        animator.setListener(null)
                    }
                })
                .start()

        // Returns false because the animation is already started and needs no runPendingAnimations
        // pass.
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val translation: Int = if (direction == Side.LEFT) -holder.itemView.rootView.width else holder.itemView.rootView.width

        val animator = holder.itemView.animate()
        animator.translationX(translation.toFloat())
                .setInterpolator(interpolator)
                .setDuration(removeDuration)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        onRemoveStarting(holder)
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // The removed view is reset to 0, so a recycled holder appears in place
                        // when it is reused.
                        holder.itemView.translationX = 0f
                        dispatchRemoveFinished(holder)
                        animator.setListener(null)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        holder.itemView.translationX = 0f
                        dispatchRemoveFinished(holder)
                        animator.setListener(null)
                    }
                })
                .start()
        return false
    }
}
