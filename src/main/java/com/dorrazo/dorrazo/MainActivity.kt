/*
 * Builds the screen from activity_main, adds the tab host only on a fresh start, and routes the
 * player notification's intent, both at launch and on later deliveries, to expanding the player
 * bottom sheet. The mini-player, offline and karaoke hooks that BasePlayerActivity calls are
 * passed to the player helpers together with the frames they change.
 */
package com.dorrazo.dorrazo

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.widget.FrameLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.BasePlayerActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.player.hideMiniPlayer
import com.dorrazo.dorrazo.player.hideOfflineIndicator
import com.dorrazo.dorrazo.player.notification.PlayerNotificationController2
import com.dorrazo.dorrazo.player.showMiniPlayer
import com.dorrazo.dorrazo.player.showOfflineIndicator
import com.dorrazo.dorrazo.player.showOfflineNotification

/**
 * The main screen every other screen returns to: the tab host (DiscoverScreenFragment) in
 * R.id.container, whose layout holds the R.id.player frame BasePlayerActivity puts the player sheet
 * in. The expired-licence and background-error intents are handled by BaseActivity; the player
 * notification's intent opens the full player.
 */
class MainActivity : BasePlayerActivity() {

    /**
     * Set in onCreate and first needed in handlePlayerIntent, which onPostCreate calls only after
     * onCreate.
     */
    private lateinit var container: FrameLayout
    /** Looked up when used: it comes with the tab host's view. */
    private val player: FrameLayout
        get() = findViewById(R.id.player)

    /**
     * The same router opens the tab host in onCreate.
     */
    override fun createRouter(): BaseRouter = routerMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any findViewById, since every view looked up here belongs to this layout.
        setContentView(R.layout.activity_main)
        container = findViewById(R.id.container)
        // After a restore the fragment manager has already put the tab host back.
        if (savedInstanceState == null) routerMain.openDiscoverScreen(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate comes after onCreate and onStart, so container is set and the tab host has
        // been added.
        handlePlayerIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        // The activity's stored intent is not replaced; the new one is handled directly.
        super.onNewIntent(intent)
        handlePlayerIntent(intent)
    }

    /**
     * A tap on the player notification opens the player sheet expanded, once the sheet is laid out.
     */
    private fun handlePlayerIntent(intent: Intent?) {
        if (intent?.action == PlayerNotificationController2.getOpenAction()) {
            // Clearing the action makes a second handling of the same Intent object do nothing.
            intent.action = null
            // post waits until the current layout pass is done; BottomSheetBehavior.from needs the
            // player frame to already carry its sheet behavior.
            container.post { BottomSheetBehavior.from(player).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun setOnlineState(online: Boolean) {
        // The online flag is passed on, so the helper decides how the mini player shows while
        // offline.
        showMiniPlayer(this, player, container, online)
    }

    override fun hideMiniPlayer() {
        // Hides the player frame and hands container to the helper.
        hideMiniPlayer(this, player, container)
    }

    override fun showNoConnectionBanner() {
        // The helper gets the same player and container pair as the mini-player calls.
        showOfflineIndicator(this, player, container)
    }

    override fun hideNoConnectionBanner() {
        // The counterpart of showNoConnectionBanner, with the same views.
        hideOfflineIndicator(this, player, container)
    }

    override fun showKaraokeNotification() {
        // This notification is anchored to the root CoordinatorLayout rather than to the player
        // frames.
        showOfflineNotification(findViewById<CoordinatorLayout>(R.id.main_root))
    }
}
