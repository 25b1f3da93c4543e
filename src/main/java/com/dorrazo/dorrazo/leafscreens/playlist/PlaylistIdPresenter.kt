/*
 * Loads a library playlist by id, shows its tracks in a TrackAdapter and plays a tapped track from
 * its own position. EMPTY is passed as trackIdToPlay, so the base never queues a track on
 * sign-out. The More menu gets one extra flag compared with the base version.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu
import com.dorrazo.dorrazo.seeall.track.TrackAdapter
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.GetPlaylistFromLibraryUseCase
import com.brirario.domain.model.PlaylistModel
import rx.Subscriber
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class PlaylistIdPresenter(activity: BaseActivity,
                          private val id: String,
                          private val userId: String) : BasePlaylistPresenter(activity, EMPTY) {

    @Inject
    lateinit var getPlaylistUseCase: GetPlaylistFromLibraryUseCase

    /**
     * Declared before the init block, so it already exists when init sets its color.
     */
    private val trackAdapter: TrackAdapter = TrackAdapter(activity, id, userId)

    /**
     * Holds the track-click subscription, which is separate from the base class's sign-in
     * subscription.
     */
    private var subscription2: Subscription = Subscriptions.empty()

    override fun onBind() {
        super.onBind()
        // Taps that arrive before a playlist is bound are ignored.
        subscription2 = trackAdapter.itemClicks().subscribe { track ->
            playlistModel?.apply {
                playTrack(this, track)
            }
        }
    }

    override fun fetchPlaylist(callback: (PlaylistModel) -> Unit) {
        // The playlist is bound first, then the list gets its tracks. Errors are dropped silently,
        // which leaves the screen unbound.
        val getPlaylistSubscriber: Subscriber<PlaylistModel> = Subscribers.create({ model ->
            callback(model)
            trackAdapter.updateItems(model.tracks)
        }, { _ -> })
        getPlaylistUseCase.execute(id, getPlaylistSubscriber)
    }

    override fun onRecycle() {
        super.onRecycle()
        getPlaylistUseCase.unsubscribe()
        // The click subscription is ended together with the playlist request.
        subscription2.unsubscribe()
    }

    override fun onMoreClicked(view: View?) {
        // Returns early when no playlist is bound yet.
        val playlist = playlistModel ?: return
        val params = PlaylistMenu.PlaylistParams(playlist, isFollowing.get(), isDownloaded.get(), true, true)
        bottomSheet.showMenu(context, params)
    }

    override fun getAdapter(): BaseAdapter<*, *, *> {
        return trackAdapter
    }

    /**
     * Injection must finish before onBind calls fetchPlaylist, which uses getPlaylistUseCase.
     */
    init {
        DorrazoApp.appComponent.inject(this)
        trackAdapter.setColor(ContextCompat.getColor(context, R.color.playlist_leaf_control_color))

    }

}
