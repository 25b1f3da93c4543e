/*
 * Each member passes its arguments unchanged to the top-level function of the same name in
 * com.dorrazo.dorrazo.player. The fully qualified call is what keeps a member from calling itself,
 * since an unqualified name would resolve to the member first. The animate defaults of true are
 * declared here as well, so a caller that leaves out animate passes true.
 */
package com.dorrazo.dorrazo.player

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.view.View
import android.widget.FrameLayout

/**
 * The mini-player layout functions of MiniPlayerLayouts.kt under the object name the screens call
 * them by (MiniPlayerLayouts.showMiniPlayer(...)).
 */
object MiniPlayerLayouts {

    fun showMiniPlayer(context: Context, playerView: FrameLayout, contentView: View, animate: Boolean = true) =
            com.dorrazo.dorrazo.player.showMiniPlayer(context, playerView, contentView, animate)

    fun hideMiniPlayer(context: Context, playerView: FrameLayout, contentView: View, animate: Boolean = true) =
            com.dorrazo.dorrazo.player.hideMiniPlayer(context, playerView, contentView, animate)

    fun showOfflineIndicator(context: Context, playerContainer: View, contentView: View, animate: Boolean = true) =
            com.dorrazo.dorrazo.player.showOfflineIndicator(context, playerContainer, contentView, animate)

    fun hideOfflineIndicator(context: Context, playerContainer: View, contentView: View, animate: Boolean = true) =
            com.dorrazo.dorrazo.player.hideOfflineIndicator(context, playerContainer, contentView, animate)

    fun showOfflineNotification(layout: CoordinatorLayout) =
            com.dorrazo.dorrazo.player.showOfflineNotification(layout)
}
