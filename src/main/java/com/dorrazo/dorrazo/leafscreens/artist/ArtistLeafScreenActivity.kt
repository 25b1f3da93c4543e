/*
 * Hosts the artist screen in one of two modes, chosen by an intent flag: a library view with
 * ArtistLeafPresenter and no tabs, or a tabbed view with ArtistFollowPresenter. onCreate binds the
 * chosen view model, takes the pager adapter from it and links the tab strip to the pager.
 * Scrolling the app bar fades the header. Connectivity and mini-player changes go to the player
 * helpers with the same two views, and copyQueryParamsToIntent copies an artist id from a link
 * into the intent.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ActivityArtistLeafScreenBinding
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.artist.injection.ArtistLeafPresenter
import com.dorrazo.dorrazo.player.hideMiniPlayer
import com.dorrazo.dorrazo.player.hideOfflineIndicator
import com.dorrazo.dorrazo.player.showMiniPlayer
import com.dorrazo.dorrazo.player.showOfflineIndicator
import com.dorrazo.dorrazo.player.showOfflineNotification
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.util.EMPTY
import kotlinx.android.synthetic.main.activity_artist_leaf_screen.*

class ArtistLeafScreenActivity : BaseLeafScreenActivity(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var headerContent: View
    // Total collapse distance in pixels, read at the first offset callback and reused after that.
    private var scrollRange = 0

    override fun createViewModel(): ViewModelLifecycle = createArtistLeaf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityArtistLeafScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_artist_leaf_screen)
        // The cast holds because createViewModel always returns createArtistLeaf, whose result is
        // a BaseArtistLeafScreenViewModel.
        val viewModel = this.viewModel as BaseArtistLeafScreenViewModel

        binding.setModel(viewModel)
        binding.viewPager.adapter = viewModel.getAdapter()
        // Tab titles come from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        headerContent = binding.mainTabsParallaxContent

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(EMPTY)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        if (isMyMusicScreen()) {
            binding.tabLayout.visibility = View.GONE

            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            binding.appBarLayout.layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.artist_leaf_my_music_screen_header_height)
        }

        // Registered last, after headerContent is assigned, because onOffsetChanged reads that
        // lateinit field.
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun setOnlineState(hasConnection: Boolean) {
        val miniPlayerLayout = player
        val layout = view_pager
        showMiniPlayer(this, miniPlayerLayout, layout, hasConnection)
    }

    override fun hideMiniPlayer() {
        val miniPlayerLayout = player
        val layout = view_pager
        // The three-argument call resolves to the imported player function, not this no-argument
        // override, so it does not recurse.
        hideMiniPlayer(this, miniPlayerLayout, layout)
    }

    override fun showNoConnectionBanner() {
        val miniPlayerLayout = player
        val layout = view_pager
        showOfflineIndicator(this, miniPlayerLayout, layout)
    }

    override fun hideNoConnectionBanner() {
        val miniPlayerLayout = player
        val layout = view_pager
        hideOfflineIndicator(this, miniPlayerLayout, layout)
    }

    override fun showKaraokeNotification() {
        showOfflineNotification(container)
    }

    override fun createRouter(): BaseRouter = DorrazoApp.appComponent.router

    fun createArtistLeaf(): BaseArtistLeafScreenViewModel {
        val id = intent.getStringExtra(ID_EXTRA)
        return if (isMyMusicScreen()) ArtistLeafPresenter(this, id) else ArtistFollowPresenter(this, id)
    }

    // A missing flag defaults to false, which selects the follow presenter.
    private fun isMyMusicScreen(): Boolean = intent.getBooleanExtra(FROM_LIBRARY_EXTRA, false)

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout != null) {
            if (scrollRange == 0) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // Fades the header out as the app bar collapses.
            val offset = Math.abs(verticalOffset).toFloat() / scrollRange

            // With a range of 300 px and an offset of -150, for example, the ratio is 0.5 and
            // alpha becomes 0.5; when the bar is fully collapsed, alpha is 0.
            headerContent.alpha = 1 - offset
        }
    }

    override fun copyQueryParamsToIntent(uri: Uri) {
        super.copyQueryParamsToIntent(uri)

        val artistId = uri.getQueryParameter(AppLinks.idQueryParam)
        val hasArtistId = artistId.isNullOrEmpty().not()
        // An absent or empty id parameter leaves any id already in the intent untouched.
        if (hasArtistId) {
            intent.putExtra(ID_EXTRA, artistId)
        }
    }
}
