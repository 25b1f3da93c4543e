/*
 * Backs one track row: bind stores the track as the sneak-play track, fills the observable fields
 * the row layout reads and starts two use-case subscriptions. One subscription writes inLibrary
 * and the other writes downloaded. The layout never reads these two flags; only onOptionsClick
 * reads them, to build the context-menu params. onStart subscribes again for the current track,
 * and onStop cancels both subscriptions. Each new subscription is preceded by an unsubscribe on
 * the same use case, so a recycled row drops the one it held for its previous track.
 */
package com.dorrazo.dorrazo.di.nowplaying.controls

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2
import com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.IsTrackCached
import com.brirario.domain.interactor.IsTrackDownloaded
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackModel
import rx.observers.Subscribers
import javax.inject.Inject

class TrackItemViewModel(private val context: Context, showTrackNumber: Boolean = false) : SneakPlayerViewModel() {

    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist

    @Inject
    lateinit var bottomSheet: TrackContextMenu2

    @Inject
    lateinit var downloadedUseCase: IsTrackCached

    @Inject
    lateinit var observerTrackInMyMusic: IsTrackDownloaded

    /**
     * Written asynchronously by observeTrack and false until the first emission, so a menu opened
     * right after binding can show the default.
     */
    private var inLibrary: Boolean = false
    private var downloaded: Boolean = false

    val title = ObservableField(EMPTY)
    val artist = ObservableField(EMPTY)
    val album = ObservableField<String>()
    private val explicitVisible = ObservableBoolean(false)
    val descriptionVisible = ObservableBoolean(false)
    val trackNumber = ObservableInt()
    val showTrackNumber = ObservableBoolean(showTrackNumber)
    /**
     * Built with the sneak player's removal value as its dependency, so a change there also
     * notifies bindings; each get converts that value with toInt.
     */
    val progress = object : ObservableInt(sneakPlayerRemoval) { override fun get() = sneakPlayerRemoval.get().toInt() }

    /** The bound track: the one the sneak peek plays. */
    private val model: TrackModel? get() = sneakTrack

    init {
        // Injection has to run here, before onStart or bind touch the lateinit use cases, or those
        // calls would throw on uninitialised properties.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        observeTrack(model)
    }

    override fun onStop() {
        super.onStop()
        observerTrackInMyMusic.unsubscribe()
        downloadedUseCase.unsubscribe()
    }

    override fun bind(item: TrackModel, position: Int) {
        sneakTrack = item
        visibility.set(item.color)
        title.set(item.name)
        // The layout loads artist into the thumbnail and shows album under the track name, so
        // artist takes the album's image url and album the artist name.
        artist.set(item.album.imageUrl)
        album.set(item.artist.name)
        // Positions are zero-based, so the row at position 0 shows track number 1.
        trackNumber.set(position + 1)
        // The description shows only for tracks whose url is non-empty.
        descriptionVisible.set(item.url.isNotEmpty())
        observeTrack(item)
    }

    fun onAddToPlaylistClick(view: View?) {
        // Does nothing until bind has set a track.
        model?.let { setPlaylistUseCase.execute(PlayPlaylist.PlayPlaylistParams(it)) }
    }

    fun onOptionsClick(view: View?) {
        model?.run {
            val params = TrackContextMenu2.TrackParams(track = this, downloaded = downloaded, inLibrary = inLibrary,
                    canOpenAlbum = true, canOpenArtist = true)
            bottomSheet.showMenu(context, params)
        }
    }

    // Observers
    private fun observeTrack(track: TrackModel?) {
        // A null track subscribes nothing, so an onStart that comes before any bind leaves both
        // flags at false.
        track?.let {
            observerTrackInMyMusic.unsubscribe()
            observerTrackInMyMusic.execute(it, Subscribers.create<Boolean> { inLibrary = it })
            downloadedUseCase.unsubscribe()
            downloadedUseCase.execute(it, Subscribers.create<Boolean> { downloaded = it })
        }
    }
}
