/*
 * Slides the mini player and the offline indicator into and out of view by animating their
 * translation and alpha while changing the content view's bottom margin so the content is not
 * covered. Each function reads its target height from dimension resources and captures the content
 * view's bottom margin once. It then either runs a short ValueAnimator, whose listener recomputes
 * translation, alpha and margin from 0–100 progress on each frame, or applies the end values at
 * once. The offline indicator functions also change the player container's bottom sheet peek
 * height so the indicator fits, and the hide variant restores it. The content view's layout params
 * are shared state that every function mutates in place.
 */
package com.dorrazo.dorrazo.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.utils.showSnackbar

fun showMiniPlayer(context: Context, playerView: FrameLayout,
                   contentView: View, animate: Boolean = true) {

    // Pixel height as a Float so the progress math below stays fractional. The same value serves
    // as the starting translation and as the total margin added.
    val endHeight: Float = 1f * context.resources
            .getDimensionPixelSize(R.dimen.mini_player_height)

    val params = contentView.layoutParams as ViewGroup.MarginLayoutParams

    // Captured once before the animator starts, so each frame adds to this base rather than to the
    // margin the previous frame wrote, and the increments do not compound.
    val origBottomMargin = params.bottomMargin

    // A zero height resource leaves nothing to show, so the player is left untouched.
    if (endHeight == 0f)
        return

    // Starting pose for the show: fully transparent and pushed down by its own height, just below
    // its resting place.
    playerView.alpha = 0.0f

    playerView.translationY = endHeight

    if (animate) {
        val shortAnimDuration: Long = 1L * context.resources
                .getInteger(android.R.integer.config_shortAnimTime)

        // Progress runs from 0 to 100 percent
        val anim = ValueAnimator.ofInt(100)
        anim.duration = shortAnimDuration

        anim.addUpdateListener { valueAnimator ->
            val animProgress = valueAnimator.animatedValue as Int / 100f

            // Example: with a 64px height at progress 25, animProgress is 0.25, so translation is
            // 48px, alpha is 0.25 and the margin is orig + 16.
            val startHeight = endHeight - endHeight * animProgress

            params.bottomMargin = origBottomMargin + (endHeight * animProgress).toInt()

            playerView.translationY = startHeight
            playerView.alpha = animProgress

            // Margin changes only take effect after a layout pass, so one is requested every
            // frame.
            contentView.requestLayout()
        }

        anim.start()
    } else {
        playerView.translationY = 0f

        playerView.alpha = 1f

        params.bottomMargin = endHeight.toInt()

        contentView.requestLayout()
    }
}

fun hideMiniPlayer(context: Context, playerView: FrameLayout,
                   contentView: View, animate: Boolean = true) {

    val endHeight: Float = 1f * context.resources
            .getDimensionPixelSize(R.dimen.mini_player_height)

    val params = contentView.layoutParams as ViewGroup.MarginLayoutParams

    val origBottomMargin = params.bottomMargin

    // A translation equal to the full height is the pose both hide branches end in, so the player
    // counts as already hidden.
    if (playerView.translationY == endHeight)
        return

    playerView.alpha = 1.0f

    if (animate) {
        val shortAnimDuration: Long = 1L * context.resources
                .getInteger(android.R.integer.config_shortAnimTime)

        // Starts the slide from the resting position regardless of the current translation.
        playerView.translationY = 0f

        val anim = ValueAnimator.ofInt(100)
        anim.duration = shortAnimDuration

        anim.addUpdateListener { valueAnimator ->
            val animProgress = valueAnimator.animatedValue as Int / 100f

            // Margin shrinks from orig down to orig - endHeight over the animation; a player never
            // shown (its margin below the player height) leaves the margin as it is.
            params.bottomMargin = origBottomMargin - (if (origBottomMargin >= endHeight) endHeight * animProgress else 0f).toInt()

            // Mirror of the show animation: at progress 50 with a 64px height, translation is 32px
            // and alpha is 0.5.
            playerView.translationY = endHeight * animProgress
            playerView.alpha = 1 - animProgress
        }
        anim.start()
    } else {
        playerView.translationY = endHeight

        // Without animation, the bottom margin is cleared entirely instead of being reduced from
        // the captured value.
        params.bottomMargin = 0

        contentView.requestLayout()
    }
}

fun showOfflineIndicator(context: Context, playerContainer: View,
                         contentView: View, animate: Boolean = true) {

    // BottomSheetBehavior.from throws IllegalArgumentException unless the container is a
    // CoordinatorLayout child with a BottomSheetBehavior.
    val playerBehavior = BottomSheetBehavior.from(playerContainer)

    // Make room for the offline indicator below the mini player
    playerBehavior.peekHeight = context.resources
            .getDimensionPixelSize(R.dimen.mini_player_peek_height) +
            context.resources
                    .getDimensionPixelSize(R.dimen.offline_indicator_height)


    val offlinePanelView = playerContainer.findViewById<View>(R.id.offline_indicator)

    // The larger peek height has already been applied when this returns, so repeated calls only
    // reassert it.
    if (offlinePanelView.visibility == View.VISIBLE) {
        return
    }

    // Made visible first. Its starting pose is set below, once the height check passes.
    offlinePanelView.visibility = View.VISIBLE

    val endHeight: Int = context.resources
            .getDimensionPixelSize(R.dimen.offline_indicator_height)

    if (endHeight == 0)
        return

    val params = contentView.layoutParams as ViewGroup.MarginLayoutParams

    val origBottomMargin = params.bottomMargin

    offlinePanelView.alpha = 0.0f
    offlinePanelView.translationY = endHeight.toFloat()

    if (animate) {
        val shortAnimDuration: Long = 1L * context.resources
                .getInteger(android.R.integer.config_shortAnimTime)

        val anim = ValueAnimator.ofInt(100)
        anim.duration = shortAnimDuration

        anim.addUpdateListener { valueAnimator ->
            val animProgress = valueAnimator.animatedValue as Int / 100f

            val startHeight = endHeight - endHeight * animProgress

            // Adds the indicator height on top of whatever bottom margin the content already had.
            params.bottomMargin = origBottomMargin + (endHeight * animProgress).toInt()

            offlinePanelView.translationY = startHeight
            offlinePanelView.alpha = animProgress

            contentView.requestLayout()
        }

        anim.start()
    } else {
        offlinePanelView.translationY = 0f

        offlinePanelView.alpha = 1f

        params.bottomMargin = origBottomMargin + endHeight

        contentView.requestLayout()
    }
}

fun hideOfflineIndicator(context: Context, playerContainer: View,
                         contentView: View, animate: Boolean = true) {

    val playerBehavior = BottomSheetBehavior.from(playerContainer)

    val offlinePanelView = playerContainer.findViewById<View>(R.id.offline_indicator)

    // Treats a missing or non-visible indicator as nothing to hide.
    if (offlinePanelView == null || offlinePanelView.visibility != View.VISIBLE) {
        return
    }

    val endHeight: Int = context.resources
            .getDimensionPixelSize(R.dimen.offline_indicator_height)

    // Fully translated by its own height means the indicator already slid out.
    if (offlinePanelView.translationY == endHeight.toFloat())
        return

    val params = contentView.layoutParams as ViewGroup.MarginLayoutParams

    val origBottomMargin = params.bottomMargin

    offlinePanelView.alpha = 1.0f
    offlinePanelView.translationY = 0f

    if (animate) {
        val shortAnimDuration: Long = 1L * context.resources
                .getInteger(android.R.integer.config_shortAnimTime)

        val anim = ValueAnimator.ofInt(100)
        anim.duration = shortAnimDuration

        anim.addUpdateListener { valueAnimator ->
            val animProgress = valueAnimator.animatedValue as Int / 100f

            params.bottomMargin = origBottomMargin - (endHeight * animProgress).toInt()

            offlinePanelView.translationY = endHeight * animProgress
            offlinePanelView.alpha = 1 - animProgress

            contentView.requestLayout()
        }
        // Peek height is restored and the view set to GONE only when the animation ends, so the
        // indicator stays laid out while it slides away.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                playerBehavior.peekHeight = context.resources
                        .getDimensionPixelSize(R.dimen.mini_player_peek_height)

                offlinePanelView.visibility = View.GONE
            }
        })
        anim.start()
    } else {
        playerBehavior.peekHeight = context.resources
                .getDimensionPixelSize(R.dimen.mini_player_peek_height)

        offlinePanelView.visibility = View.GONE

        params.bottomMargin = origBottomMargin - endHeight

        offlinePanelView.translationY = endHeight.toFloat()
        offlinePanelView.alpha = 0f

        contentView.requestLayout()
    }
}


/**
 * Looks up the localized offline text and passes it to the layout's showSnackbar extension.
 */
fun showOfflineNotification(layout: CoordinatorLayout) {
    val notificationText = layout.context.getString(R.string.offline_notification_text)

    layout.showSnackbar(notificationText)
}

