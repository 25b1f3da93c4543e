/*
 * Shows an album detail screen: a collapsing toolbar titled from the intent, above a list whose
 * adapter comes from the view model. createViewModel picks one of two view models by the library
 * flag in the intent, and onCreate binds whichever one was built to the layout. The remaining
 * overrides route mini player, banner and notification calls to MiniPlayerLayouts using the player
 * and list views. copyQueryParamsToIntent moves a link's id query parameter into the id extra.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.widget.RelativeLayout
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ActivityAlbumLeafScreenBinding
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.album.detail.AlbumDetailPresenter
import com.dorrazo.dorrazo.player.MiniPlayerLayouts
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.util.EMPTY

class AlbumLeafScreenActivity : LeafScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAlbumLeafScreenBinding>(this,
                R.layout.activity_album_leaf_screen)

        // The cast needs createViewModel to return a BaseAlbumLeafScreenViewModel; AlbumViewModel
        // is one.
        val album = viewModel as BaseAlbumLeafScreenViewModel
        binding.setPVModel(album)

        // A missing title gives an EMPTY toolbar title rather than null.
        val albumTitle = intent.extras.getString(LeafScreenActivity.getTitleKey(), EMPTY)
        setupToolbar(albumTitle)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.modulesRecyclerView.layoutManager = layoutManager

        binding.modulesRecyclerView.adapter = album.createAdapter()

        val dividerDecoration = DividerItemDecoration(this,
                layoutManager.orientation)
        // The divider drawable is set explicitly instead of the decoration's default.
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider))
        binding.modulesRecyclerView.addItemDecoration(dividerDecoration)
    }

    private fun setupToolbar(albumTitle: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = albumTitle

        val appBarLayout = findViewById<AppBarLayout>(R.id.bar_layout)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->
            // the offset runs from 0 down to -totalScrollRange, fading the header out as it collapses
            val seekPosition = verticalOffset / appBarLayout1.totalScrollRange.toFloat()
            // For example, with a scroll range of 300 and an offset of -150, the ratio is -0.5 and
            // alpha becomes 0.5. When fully collapsed, the ratio is -1 and alpha is 0.
            findViewById<RelativeLayout>(R.id.main_tabs_parallax_content)
                    .alpha = seekPosition + 1
        })
    }

    override fun setOnlineState(isOnline: Boolean) {
        // Unlike showNoConnectionBanner, this passes the online flag through.
        MiniPlayerLayouts.showMiniPlayer(this,
                findViewById(R.id.player), findViewById(R.id.modules_recycler_view),
                isOnline)
    }


    override fun hideMiniPlayer() {
        MiniPlayerLayouts.hideMiniPlayer(this,
                findViewById(R.id.player), findViewById(R.id.modules_recycler_view))
    }

    override fun showNoConnectionBanner() {
        MiniPlayerLayouts.showMiniPlayer(this,
                findViewById(R.id.player), findViewById(R.id.modules_recycler_view))
    }

    override fun hideNoConnectionBanner() {
        MiniPlayerLayouts.hideMiniPlayer(this,
                findViewById(R.id.player), findViewById(R.id.modules_recycler_view))
    }

    override fun showKaraokeNotification() {
        MiniPlayerLayouts.showOfflineNotification(findViewById(R.id.container))
    }

    override fun createViewModel(): ViewModelLifecycle {
        val id = intent.getStringExtra(LeafScreenActivity.getIdKey())
        val fromLibrary = intent.getBooleanExtra(LeafScreenActivity.getFromLibraryKey(), false)
        // With the library flag set, the album opens through AlbumDetailPresenter and any track id
        // in the intent is ignored. Otherwise a missing track id becomes EMPTY.
        if (fromLibrary) {
            return AlbumDetailPresenter(this, id)
        } else {
            val trackIdToPlay = intent.getStringExtra(LeafScreenActivity.getTrackIdKey()) ?: EMPTY
            return AlbumViewModel(this, id, trackIdToPlay)

        }
    }

    override fun createRouter(): BaseRouter {
        // The router comes from the app component rather than being built by this screen.
        return DorrazoApp.appComponent.router

    }

    override fun copyQueryParamsToIntent(uri: Uri) {
        super.copyQueryParamsToIntent(uri)

        // An absent or empty id parameter leaves any id extra already in the intent unchanged.
        val id = uri.getQueryParameter(AppLinks.Scheme.getIdQueryKey())
        if (!id.isNullOrEmpty()) {
            intent.putExtra(LeafScreenActivity.getIdKey(), id)

        }

    }
}
