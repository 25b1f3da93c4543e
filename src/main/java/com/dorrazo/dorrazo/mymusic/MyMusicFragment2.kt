/*
 * Hosts the My Music screen: a row of tab views whose clicks and router navigation events both end
 * in selectTab. selectTab marks one tab selected, has MyMusicRouter swap the matching child
 * fragment into place, and reports the tab name to analytics. Navigation events are listened for
 * only between onStart and onStop, and only the five tab events pass the filter. The chosen tab id
 * is kept in a field, so a recreated view restores it.
 */
package com.dorrazo.dorrazo.mymusic

import android.os.Bundle
import android.support.annotation.IdRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BasePlayerActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.MyMusicBinding
import com.dorrazo.dorrazo.ui.base.ModuleFragment
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.EventTracker
import rx.functions.Func1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class MyMusicFragment2 : ModuleFragment(), View.OnClickListener {

    @Inject lateinit var myMusicRouter: MyMusicRouter
    @Inject lateinit var analyticsReporter: EventTracker

    @IdRes private val tracksTabId = R.id.my_music_tracks_tab
    @IdRes private val playlistsTabId = R.id.my_music_playlists_tab
    @IdRes private val artistsTabId = R.id.my_music_artists_tab
    @IdRes private val albumsTabId = R.id.my_music_albums_tab
    @IdRes private val karaokeTabId = R.id.my_music_karaoke_snaps_tab

    private var subscription = Subscriptions.empty()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MyMusicBinding.inflate(inflater, container, false)
        val model = MyMusicTabsViewModel()
        binding.viewModel = model
        registerViewModel(model)
        tabsLayout = binding.myMusicTabs

        (0 until tabsLayout.childCount).forEach { tabsLayout.getChildAt(it).setOnClickListener(this) }
        return binding.root
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, before the first selectTab needs myMusicRouter and
        // analyticsReporter. These fields are not yet set during onCreateView.
        DorrazoApp.appComponent.inject(this)

        // If no tab view is selected yet, this shows the tab stored in selectedTabId, which is
        // tracks by default.
        selectTab(selectedTabId)
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made in onStart and released in onStop, so navigation requests
        // switch tabs only while the fragment is started. Each event that passes is flagged
        // handled after the tab switch.
        subscription = myMusicRouter.observeNavigation()
                .filter(TabStateFilter)
                .subscribe({
                    handleState(it)
                    it.isHandled = true
                })
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }

    private fun handleState(nav: BaseRouter.Navigation) {
        when (nav) {
            is MyMusicRouter.TracksTab -> selectTab(tracksTabId)
            is MyMusicRouter.KaraokeTab -> {
                selectTab(karaokeTabId)
                // The karaoke tab also calls the host activity's player router about the player
                // sheet.
                showPlayer()
            }
            is MyMusicRouter.AlbumsTab -> selectTab(albumsTabId)
            is MyMusicRouter.PlaylistsTab -> selectTab(playlistsTabId)
            is MyMusicRouter.ArtistsTab -> selectTab(artistsTabId)
            else -> selectTab(tracksTabId)
        }
    }

    override fun onClick(pressedView: View) {
        selectTab(pressedView.id)
    }

    private lateinit var tabsLayout: ViewGroup
    private var selectedTabId = tracksTabId

    private fun selectTab(@IdRes tabId: Int) {
        // Selecting the tab that is already selected does nothing, so repeated clicks or events
        // neither reload the fragment nor report analytics again.
        if (tabsLayout.findViewById<View>(tabId).isSelected) {
            return
        }

        selectedTabId = tabId

        (0 until tabsLayout.childCount).map { tabsLayout.getChildAt(it) }.forEach { it.isSelected = it.id == tabId }

        // If the id matches none of the five tabs, this stays EMPTY: no fragment is shown, but the
        // report is still made.
        var tab = EMPTY

        if (tabId == tracksTabId) {
            myMusicRouter.showTracks(childFragmentManager)
            tab = "Songs"
        } else if (tabId == playlistsTabId) {
            myMusicRouter.showPlaylists(childFragmentManager)
            tab = "Playlists"
        } else if (tabId == artistsTabId) {
            myMusicRouter.showArtists(childFragmentManager)
            tab = "Artists"
        } else if (tabId == albumsTabId) {
            myMusicRouter.showAlbums(childFragmentManager)
            tab = "Albums"
        } else if (tabId == karaokeTabId) {
            myMusicRouter.showSnaps(childFragmentManager)
            tab = "Karaoke"
        }

        analyticsReporter.reportTab(tab)
    }

    private object TabStateFilter : Func1<BaseRouter.Navigation, Boolean> {
        override fun call(nav: BaseRouter.Navigation): Boolean {
            // Only tab events pass, so other navigation events are neither acted on nor flagged
            // handled here.
            return nav is MyMusicRouter.TracksTab || nav is MyMusicRouter.KaraokeTab ||
                    nav is MyMusicRouter.PlaylistsTab|| nav is MyMusicRouter.AlbumsTab ||
                    nav is MyMusicRouter.ArtistsTab
        }
    }

    private fun showPlayer() {
        val activity = activity
        // Nothing happens when the host activity is not a BasePlayerActivity.
        if (activity is BasePlayerActivity) {
            activity.playerRouter.isPlayerSheetShown(activity.getSupportFragmentManager())
        }
    }
}
