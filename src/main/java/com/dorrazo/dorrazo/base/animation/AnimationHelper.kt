package com.dorrazo.dorrazo.base.animation

import android.content.Context
import android.support.v4.view.ai
import android.view.View
import android.view.animation.OvershootInterpolator
import com.dorrazo.dhiraagu.R

/**
 * Durations come from integer resources, in milliseconds.
 */
class AnimationHelper(context: Context) {

    private val interpolator = OvershootInterpolator(0.5f)
    private val addDuration =
        context.resources.getInteger(R.integer.animation_add_duration).toLong()
    private val removeDuration =
        context.resources.getInteger(R.integer.animation_remove_duration).toLong()
    private val moveDuration =
        context.resources.getInteger(R.integer.animation_move_duration).toLong()

    /**
     * Move and remove durations added together; add time is not counted.
     */
    val totalDuration = moveDuration + removeDuration

    fun showView(view: View) {
        ai.c(view, 1f)
    }

    /**
     * Places the list one full width to the right and the title at 30% of that width, with title
     * and line hidden, so that animateEnter can slide them in.
     */
    fun prepareForEnter(list: View, title: View, line: View) {
        ai.a(list, list.width.toFloat())
        ai.a(title, (list.width * 0.3f))
        ai.c(title, 0f)
        ai.c(line, 0f)
    }

    fun animateEnter(layout: View, list: View, title: View, line: View) {
        ai.c(layout, 1f)
        ai.q(list)
            .b(0f)
            .a(addDuration)
            .a(interpolator)
            .c()

        ai.q(title)
            .b(0f)
            .a(1f)
            .a(addDuration)
            .a(interpolator)
            .c()

        ai.q(line)
            .a(1f)
            .a(addDuration)
            .a(interpolator)
            .c()
    }

    /**
     * The layout fades last, starting 100 ms after the others have ended, so its children finish
     * moving first.
     */
    fun animateExit(layout: View, list: View, title: View, line: View) {
        ai.q(list)
            .b(list.width.toFloat())
            .a(removeDuration)
            .a(interpolator)
            .c()

        ai.q(title)
            .b(title.width.toFloat())
            .a(0f)
            .a(removeDuration)
            .a(interpolator)
            .c()

        ai.q(line)
            .a(0f)
            .a(removeDuration)
            .a(interpolator)
            .c()

        ai.q(layout)
            .a(0f)
            .a(removeDuration)
            .b(removeDuration + 100)
            .a(interpolator)
            .c()
    }

}
