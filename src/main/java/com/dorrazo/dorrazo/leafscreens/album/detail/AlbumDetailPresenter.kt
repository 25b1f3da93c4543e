/*
 * Loads one album by id, shows its title, artist, release year and tracks, and starts playback
 * from it. Injection in the init block must run first, because every later call uses the use cases
 * it fills. onBind starts two flows: the album load, whose result bindAlbum copies into the
 * inherited album state and the track adapter, and a subscription to track clicks. Until bindAlbum
 * runs, album is null and each click handler does nothing; onRecycle cancels both flows.
 */
package com.dorrazo.dorrazo.leafscreens.album.detail

import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter
import com.dorrazo.dorrazo.leafscreens.album.AlbumPresenter
import com.dorrazo.dorrazo.leafscreens.album.AlbumTrackAdapter
import com.dorrazo.common.adapter.BaseAdapter
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetAlbum
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.player.PlaybackContext
import rx.Subscription
import rx.subscriptions.Subscriptions
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AlbumDetailPresenter(context: BaseActivity, private val albumId: String) : AlbumPresenter(context) {

    @set:Inject
    lateinit var getAlbumUseCase: GetAlbum
    @set:Inject
    lateinit var playUseCase: PlayPlaylist

    val trackAdapter = AlbumTrackAdapter(context)

    /**
     * Holds the track-click subscription; starting empty means onRecycle has nothing to cancel if
     * onBind never ran.
     */
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)

        progressObservable.set(R.drawable.wrapper_ic_play_arrow_white)
        trackCountObservable.set(R.string.album_btn_play)
        trackAdapter.setColor(ContextCompat.getColor(context, R.color.album_leaf_control_color))
    }

    override fun createAdapter(): BaseAdapter<*, *, *> = trackAdapter

    override fun onSaveClick(view: View) {
        // Queues the whole track list from its first entry, without the album playback context
        // that track clicks pass.
        album?.let { playUseCase.execute(PlayPlaylist.PlaylistParams(it.tracks, 0)) }
    }

    override fun onPlayClick(view: View?) {
        // Opens the album's context menu with the current saved flag and download count.
        album?.let { album ->
            albumBottomSheet.showMenu(context, ContextMenuPresenter.AlbumParams(album, true, savedObservable.get(), downloadedCount))
        }
    }

    override fun onBind() {
        getAlbumUseCase.execute(albumId, object : ErrorLoggingSubscriber<AlbumModel>() {
            override fun onNext(album: AlbumModel) {
                bindAlbum(album)
            }
        })

        // Plays the album starting at the clicked track.
        subscription = trackAdapter.itemClicks().subscribe { trackClicked ->
            album?.let { album ->
                val context = PlaybackContext.Album(album.albumId, album.title)
                // The clicked track is found by equality in album.tracks, the same list bindAlbum
                // hands to the adapter.
                val index = album.tracks.indexOf(trackClicked)
                val params = PlayPlaylist.PlaylistParams(album.tracks, index, context)

                playUseCase.execute(params)
            }
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        getAlbumUseCase.unsubscribe()
        subscription.unsubscribe()
    }

    private fun bindAlbum(albumModel: AlbumModel) {
        album = albumModel
        albumTitle.set(albumModel.title)
        albumYear.set(albumModel.imageUrl)
        albumArtist.set(albumModel.artist?.name)

        val releaseDate = albumModel.releaseDate
        // A release time of exactly zero milliseconds counts as no date and leaves the subtitle as
        // it was; otherwise a date in mid-1999, for example, gives the subtitle 1999 in the
        // default locale's calendar.
        if (releaseDate.time != 0L) {
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.time = releaseDate
            val year = cal.get(Calendar.YEAR)
            albumSubtitle.set("" + year)
        }

        trackAdapter.setItems(albumModel.tracks)

        subscribeToAlbum(album)
    }
}
