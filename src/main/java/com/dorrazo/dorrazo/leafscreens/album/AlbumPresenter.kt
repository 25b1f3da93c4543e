/*
 * Drives an album screen through data-binding observables. A subclass hands an album to
 * subscribeToAlbum, which resubscribes three use cases whose callbacks fill the saved, downloaded
 * and selection observables. The click handlers read the current album and pass its tracks to the
 * download, delete, share or dialog flows, and do nothing while album is null. Every lateinit use
 * case must be assigned before any handler, subscribeToAlbum or onRecycle runs, or access throws.
 * onRecycle then releases the use-case subscriptions.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.interactor.AlbumInLibraryInteractor
import com.brirario.domain.interactor.CountDownloadedTracksInteractor
import com.brirario.domain.interactor.SyncSavedTracks
import com.brirario.domain.interactor.download.DownloadProgressUseCase
import com.brirario.domain.interactor.download.DownloadTracksUseCase
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.AlbumModel
import rx.functions.Action1
import rx.observers.Subscribers

/**
 * Auto-play is attempted only with a non-empty trackIdToPlay, and only under a free license.
 */
abstract class AlbumPresenter(protected val context: BaseActivity, private val trackIdToPlay : String = EMPTY) : ViewModelLifecycle {
    lateinit var saveAlbumUseCase: SyncSavedTracks
    lateinit var isAlbumSavedStatusUseCase: AlbumInLibraryInteractor
    lateinit var downloadTracksStatusUseCase: DownloadProgressUseCase
    lateinit var shareUseCase: ShareUseCase
    lateinit var setPlaylistUseCase: PlayPlaylist
    lateinit var markTracksForDownloadUseCase: UpdateDownloadListUseCase
    lateinit var albumDownloadedUseCase: CountDownloadedTracksInteractor
    lateinit var deleteFromDownloadCase: DownloadTracksUseCase
    lateinit var stateMachineManager: AuthController
    lateinit var albumBottomSheet: ContextMenuPresenter
    var album: AlbumModel? = null
    /**
     * AlbumStatusSubscriber compares reported counts against this threshold: at 100 or more,
     * visibilityObservable switches to GONE.
     */
    val maxTracks = 100
    /**
     * Holds the last count reported by TrackCountSubscriber and is reset to 0 each time a new
     * album is subscribed.
     */
    protected var downloadedCount: Int = 0

    val albumTitle = ObservableField<String>()
    val albumArtist = ObservableField<String>()
    val albumYear = ObservableField<String>()
    val albumSubtitle = ObservableField<String>()
    val savedObservable: ObservableBoolean = ObservableBoolean(false)
    val downloadedObservable = ObservableBoolean(false)
    val trackCountObservable = ObservableInt()
    val selectedTrackObservable = ObservableBoolean()
    val allSelectedObservable = ObservableBoolean()
    val visibilityObservable: ObservableInt = ObservableInt(View.GONE)
    val progressObservable = ObservableInt()

    val maxTracksObservable: ObservableInt = ObservableInt(maxTracks)

    /** The fields above under the names AlbumViewModel uses (AlbumDetailPresenter fills the same ones). */
    val saveButtonIcon get() = progressObservable
    val saveButtonLabel get() = trackCountObservable
    val albumImageUrl get() = albumYear
    val isSaved get() = savedObservable
    val isAlbumSelected get() = selectedTrackObservable


    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * When every valid track is already downloaded, this asks the user through
     * RemoveDownloadDialog. Otherwise it queues the album's full track list, duplicates included,
     * for download.
     */
    fun onDownloadClick(view: View) {
        album?.apply {
            if (downloadedObservable.get()) {
                val dialog = RemoveDownloadDialog.newInstance(this)
                dialog.show(context.supportFragmentManager, null)
            } else {
                markTracksForDownloadUseCase.execute(tracks)
            }
        }
    }


    fun onDeleteClick(view: View) {
        album?.apply {
            deleteFromDownloadCase.execute(tracks)
        }
    }

    fun onShareClick(view: View) {
        album?.apply {
            val shareObservable = ShareUseCase.fromAlbum(context, this)
            shareUseCase.execute(shareObservable)
        }
    }

    abstract fun onSaveClick(view: View)

    /**
     * Cancels these subscriptions so their callbacks stop writing to the observables once the view
     * model is recycled.
     */
    override fun onRecycle() {
        markTracksForDownloadUseCase.unsubscribe()
        albumDownloadedUseCase.unsubscribe()
        saveAlbumUseCase.unsubscribe()
        deleteFromDownloadCase.unsubscribe()
        isAlbumSavedStatusUseCase.unsubscribe()
        downloadTracksStatusUseCase.unsubscribe()
        shareUseCase.unsubscribe()
    }

    /**
     * The state is reset and the three status use cases are unsubscribed first, so late results
     * for a previously shown album cannot overwrite the new album's state. With a null album, the
     * method only clears the downloaded state.
     */
    protected open fun subscribeToAlbum(album: AlbumModel?) {
        downloadedObservable.set(false)
        downloadedCount = 0
        albumDownloadedUseCase.unsubscribe()
        isAlbumSavedStatusUseCase.unsubscribe()
        downloadTracksStatusUseCase.unsubscribe()
        album?.apply {
            albumDownloadedUseCase.execute(tracks, Subscribers.create(TrackCountSubscriber(this, this@AlbumPresenter)))
            isAlbumSavedStatusUseCase.execute(this, Subscribers.create(object : Action1<Boolean> {
                override fun call(isSaved: Boolean) {
                    savedObservable.set(isSaved)
                    onSavedStateChanged(isSaved)
                }
            }))

            downloadTracksStatusUseCase.execute(tracks, Subscribers.create(AlbumStatusSubscriber(this, this@AlbumPresenter)))
            if (stateMachineManager.isFreeLicense) {
                // Starts playback at the requested track when it belongs to this album
                val index = tracks.indexOfFirst {
                    it.trackId == trackIdToPlay
                }

                // Both a non-empty id and a match are required, so playback starts only when a
                // specific track was asked for.
                if (trackIdToPlay.isNotEmpty() && index >= 0) {
                    setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(tracks, index))
                }
            }
        }
    }

    /**
     * Hook that runs after savedObservable is updated, once per emission of the saved-status use
     * case.
     */
    open fun onSavedStateChanged(isSaved: Boolean) {}

    abstract fun createAdapter(): BaseAdapter<*, *, *>

    abstract fun onPlayClick(view: View?)

    // The album counts as downloaded once every distinct track with a url is downloaded
    internal class TrackCountSubscriber(private val album: AlbumModel, private val presenter: AlbumPresenter) : Action1<Int> {
        override fun call(downloadedCount: Int) {
            val validTracks = album.tracks.filter { !it.url.isEmpty() }
            val checkAgainst = validTracks.distinctBy { it.trackId }
            // Example: tracks A, A and B have urls and C has none, so checkAgainst holds A and B.
            // A count of 2 marks the album downloaded and a count of 1 does not. An album without
            // any url-bearing track is never marked downloaded.
            val totalDownloaded = checkAgainst.isNotEmpty() && checkAgainst.size == downloadedCount
            presenter.downloadedObservable.set(totalDownloaded)
            presenter.downloadedCount = downloadedCount
        }
    }

    /**
     * Maps a count from the download-status use case onto selection state. A count of 100 with a
     * non-empty track list sets allSelected and hides the view, while a count of 40 clears
     * allSelected and shows it.
     */
    internal class AlbumStatusSubscriber(val album: AlbumModel, val presenter: AlbumPresenter) : Action1<Int> {
        override fun call(trackCount: Int) {
            presenter.maxTracksObservable.set(trackCount)
            presenter.allSelectedObservable.set(album.tracks.isNotEmpty() && trackCount == presenter.maxTracks)
            presenter.visibilityObservable.set(if (trackCount >= presenter.maxTracks) View.GONE else View.VISIBLE)
        }
    }
}
