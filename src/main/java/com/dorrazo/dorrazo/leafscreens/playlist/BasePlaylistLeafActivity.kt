/*
 * Shows a playlist screen. It reads the title and playlist id from the launching intent, inflates
 * a data-bound layout with a collapsing toolbar, and fills the list from the adapter of the view
 * model that a subclass builds in createViewModel. The mini player, offline indicator and
 * notification overrides pass views from this layout to MiniPlayerLayouts.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.widget.RelativeLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.SlideItemAnimator2
import com.dorrazo.dorrazo.databinding.PlaylistLeafScreenBinding
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.brirario.data.util.EMPTY

abstract class BasePlaylistLeafActivity : LeafScreenActivity() {

    /**
     * Id of the playlist shown, or EMPTY when the intent carries none. It is set in onCreate
     * before the view model is requested.
     */
    protected lateinit var playlistId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        DorrazoApp.appComponent.inject(this)

        // Both reads fall back to EMPTY when the intent has no extras or the key is absent.
        var title = intent.extras?.getString(getTitleKey(), EMPTY) ?: EMPTY
        playlistId = intent.extras?.getString(ID_EXTRA, EMPTY) ?: EMPTY

        // playlistId is assigned above this call, so it is ready whenever createViewModel runs.
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<PlaylistLeafScreenBinding>(this, R.layout.activity_playlist_leaf_screen)

        setupToolbar(title)

        // The cast requires each subclass's createViewModel to return a BasePlaylistLeafViewModel;
        // any other type throws ClassCastException here.
        val playlistPresenter: BasePlaylistLeafViewModel = requireViewModel() as BasePlaylistLeafViewModel

        val layoutManager = LinearLayoutManager(this)
        binding.modulesRecyclerView.layoutManager = layoutManager
        binding.modulesRecyclerView.adapter = playlistPresenter.getAdapter()
        binding.setViewModel(playlistPresenter)

        // The divider follows the list orientation, which is vertical for this
        // LinearLayoutManager, and draws the divider drawable between rows.
        val dividerItemDecoration = DividerItemDecoration(this, layoutManager.getOrientation())
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider))
        binding.modulesRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.modulesRecyclerView.itemAnimator = SlideItemAnimator2(this)
        // The slide-in length for added rows comes from a resource integer, converted to the Long
        // milliseconds that the animator takes.
        binding.modulesRecyclerView.itemAnimator.addDuration = resources.getInteger(R.integer.module_slide_in_animation_duration).toLong()

    }

    private fun setupToolbar(title: String) {
        setSupportActionBar(findViewById(ViewIds.toolbar))

        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }

        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
        collapsingToolbarLayout.title = title

        val appBarLayout = findViewById<AppBarLayout>(ViewIds.bar_layout)
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Offset runs from 0 down to -totalScrollRange, so the header fades out as the bar collapses
                val alphaExpand = verticalOffset.toFloat() / appBarLayout.totalScrollRange
                // Adding 1 maps the ratio into alpha 1 down to 0. With a range of 200 and an
                // offset of -50, alpha is -0.25 + 1 = 0.75.
                findViewById<RelativeLayout>(ViewIds.playlist_header_parallax_content).alpha = alphaExpand + 1
            }
        })
    }

    override fun setOnlineState(online: Boolean) {
        MiniPlayerLayouts.showMiniPlayer(this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view),
                online)
    }

    override fun hideMiniPlayer() {
        MiniPlayerLayouts.hideMiniPlayer(this,
                findViewById(ViewIds.player),
                findViewById(ViewIds.modules_recycler_view))
    }

    override fun showNoConnectionBanner() {
        MiniPlayerLayouts.showOfflineIndicator(this, findViewById(ViewIds.player), findViewById(ViewIds.modules_recycler_view))
    }

    override fun hideNoConnectionBanner() {
        MiniPlayerLayouts.hideOfflineIndicator(this, findViewById(ViewIds.player), findViewById(ViewIds.modules_recycler_view))
    }

    override fun showKaraokeNotification() {
        MiniPlayerLayouts.showOfflineNotification(findViewById(ViewIds.container))
    }

    /**
     * Every playlist screen uses the app-wide router from the injected component.
     */
    override fun createRouter(): BaseRouter = DorrazoApp.appComponent.router
}
