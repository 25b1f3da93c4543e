/*
 * Runs the slide-and-fade enter and exit animations for a screen made of a container layout, a
 * list, a title and a divider line. Durations come from integer resources and all share one
 * overshoot interpolator. prepareForEnter must run before animateEnter so the views start
 * off-screen and transparent. animateExit reverses this, then fades the whole layout after the
 * children have moved out.
 */
package com.dorrazo.dorrazo.base.animation

import android.content.Context
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.animation.OvershootInterpolator
import com.dorrazo.dhiraagu.R

class AnimationHelper(context: Context) {

    /**
     * A tension of 0.5 gives a mild overshoot past the end value before settling.
     */
    private val interpolator = OvershootInterpolator(0.5f)
    /**
     * Resource values are read once at construction and converted to Long for ViewPropertyAnimator
     * durations.
     */
    private val addDuration =
        context.resources.getInteger(R.integer.animation_add_duration).toLong()
    private val removeDuration =
        context.resources.getInteger(R.integer.animation_remove_duration).toLong()
    private val moveDuration =
        context.resources.getInteger(R.integer.animation_move_duration).toLong()

    /**
     * The sum of move and remove durations, for callers that need to wait out a transition. For
     * example, 300 and 200 would give 500.
     */
    val totalDuration = moveDuration + removeDuration

    fun showView(view: View) {
        ViewCompat.setAlpha(view, 1f)
    }

    /**
     * The list is pushed right by its full width, and the title by 30% of the list's width. With a
     * 1000px list the title starts at 300px. Widths are 0 before layout, so calling this too early
     * moves nothing.
     */
    fun prepareForEnter(list: View, title: View, line: View) {
        ViewCompat.setTranslationX(list, list.width.toFloat())
        ViewCompat.setTranslationX(title, (list.width * 0.3f))
        ViewCompat.setAlpha(title, 0f)
        ViewCompat.setAlpha(line, 0f)
    }

    /**
     * The layout becomes visible at once, while list, title and line animate back to their rest
     * positions together over addDuration.
     */
    fun animateEnter(layout: View, list: View, title: View, line: View) {
        ViewCompat.setAlpha(layout, 1f)
        ViewCompat.animate(list)
            .translationX(0f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .start()

        ViewCompat.animate(title)
            .translationX(0f)
            .alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .start()

        ViewCompat.animate(line)
            .alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * The list and title slide right by their own widths, and the title and line fade out over
     * removeDuration.
     */
    fun animateExit(layout: View, list: View, title: View, line: View) {
        ViewCompat.animate(list)
            .translationX(list.width.toFloat())
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .start()

        ViewCompat.animate(title)
            .translationX(title.width.toFloat())
            .alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .start()

        ViewCompat.animate(line)
            .alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .start()

        // The container fade is delayed by removeDuration + 100 ms, so it starts only after the
        // child exits have finished.
        ViewCompat.animate(layout)
            .alpha(0f)
            .setDuration(removeDuration)
            .setStartDelay(removeDuration + 100)
            .setInterpolator(interpolator)
            .start()
    }

}
