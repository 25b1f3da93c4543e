/*
 * Presents one album row. bind copies the album's title and artist name into observable fields and
 * starts counting how many of its tracks are downloaded. Before each new count subscription
 * starts, in bind or onBind, the previous one is cancelled, and onRecycle cancels it as well. The
 * latest count is passed to the context menu opened by the more button, and the play button opens
 * the album screen with autoplay.
 */
package com.dorrazo.dorrazo.mymusic.albums

import android.content.Context
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.interactor.CountDownloadedTracksInteractor
import rx.observers.Subscribers
import javax.inject.Inject

class AlbumViewModel(private val context: Context) : ItemViewModel<MyMusicItem>() {
    val title = ObservableField<String>()
    val artist = ObservableField<String>()
    val label = ObservableField<String>()
    @Inject lateinit var mainRouter: Navigator
    @Inject lateinit var albumBottomSheet: ContextMenuPresenter
    @Inject lateinit var albumDownloadedUseCase: CountDownloadedTracksInteractor
    /**
     * This stays null until bind receives an AlbumItem. While it is null, both click handlers and
     * observeDownloads do nothing.
     */
    private var album: AlbumModel? = null
    private var allDownloaded = false
    /**
     * Holds the latest count of downloaded tracks from the interactor, which onMoreClick passes to
     * the menu. It stays 0 until a count arrives.
     */
    private var downloadedCount = 0

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        super.onBind()
        // Restarts counting for the album from the last bind, if there is one.
        observeDownloads(album)
    }

    override fun onRecycle() {
        super.onRecycle()
        albumDownloadedUseCase.unsubscribe()
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is AlbumItem) {
            val album = item.album
            this.album = album
            title.set(album.title)
            artist.set(album.artist?.name)
            // Unlike artist, label never holds null, because a missing artist falls back to EMPTY.
            label.set(album.artist?.name ?: EMPTY)
            observeDownloads(this.album)
        }
    }

    fun onPlayClick(view : View){
        // The constructor's context must be a FragmentActivity here, or the cast throws.
        album?.let { album ->
            mainRouter.openAlbumLeafScreenAutoPlay(context as FragmentActivity, album)
        }
    }

    fun onMoreClick(view : View){
        album?.let { album ->
            val params = ContextMenuPresenter.AlbumParams(album, true, true, downloadedCount)
            albumBottomSheet.showMenu(context, params)
        }
    }

    private fun observeDownloads(album: AlbumModel?) {
        album?.let {
            val albumTracks = it.tracks
            // Cancels any count still running for an earlier album before subscribing again, so a
            // reused row does not pick up another album's count.
            albumDownloadedUseCase.unsubscribe()
            albumDownloadedUseCase.execute(albumTracks, Subscribers.create<Int> { count ->
                allDownloaded = it.tracks.size == count
                downloadedCount = count
            })
        }
    }
}
