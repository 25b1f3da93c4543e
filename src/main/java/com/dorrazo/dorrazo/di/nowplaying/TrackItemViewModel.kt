/*
 * Holds the state of one track row. bind copies the track's fields into observable fields and
 * starts three use-case subscriptions, and their callbacks update the download flags and progress.
 * updateVisibility turns those values into which row icons show. Each use case is unsubscribed
 * before it is executed again, so a recycled row follows only its latest track. onStop drops all
 * three subscriptions and onStart restarts them for the current sneakTrack. Dependencies are
 * field-injected in init, before any bind or click can reach them.
 */
package com.dorrazo.dorrazo.di.nowplaying

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2
import com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.IsTrackCached
import com.brirario.domain.interactor.IsTrackDownloaded
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase
import com.brirario.domain.interactor.download.ObserveDownloadStatusUseCase
import com.brirario.domain.model.TrackModel
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * isPlayable, isRemovable, playlistId and userId are only forwarded to the context menu.
 * isDownloadable decides whether download progress is observed at all.
 */
open class TrackItemViewModel(private val context: Context,
                              private val isPlayable: Boolean = true,
                              private val isRemovable: Boolean = true,
                              private val isDownloadable: Boolean = true,
                              private val playlistId: String = EMPTY,
                              private val userId: String = EMPTY) :
        SneakPlayerViewModel() {

    @Inject
    lateinit var bottomSheet: TrackContextMenu2

    @Inject
    lateinit var trackInMyMusicObserver: IsTrackDownloaded

    @Inject
    lateinit var downloadedUseCase: IsTrackCached
    @Inject
    lateinit var downloadStatusUseCase: ObserveDownloadStatusUseCase
    @Inject
    lateinit var cancelDownloadUseCase: DeleteFromDownloadListUseCase

    /**
     * Read only for its adapterPosition in onMoreClick. When it is null, position 0 is sent
     * instead.
     */
    var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * A progress value equal to progressMax means no download is in progress. progress starts at
     * this value, so a new row starts in the finished state.
     */
    private val progressMax = 100
    val title = ObservableField(EMPTY)
    val artistName = ObservableField(EMPTY)
    val albumName = ObservableField(EMPTY)
    val trackNumber = ObservableField("01")
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val downloadedIconVisibility = ObservableInt(View.INVISIBLE)

    val cancelVisibility = ObservableInt(View.INVISIBLE)
    val loadingVisibility = ObservableInt(View.INVISIBLE)

    val downloadedObservable = ObservableBoolean()


    /**
     * Set by trackInMyMusicObserver and read by updateVisibility and the context menu. bind resets
     * it to false until that stream emits for the new track.
     */
    var downloaded: Boolean = false
        protected set

    val hasExtras = ObservableBoolean()
    val progress = ObservableInt(progressMax)

    var textColor: Int = Color.BLACK

    /** The bound track: the one the sneak peek plays. */
    private val currentItem: TrackModel? get() = sneakTrack

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        subscribeToTrack(currentItem)
    }

    override fun bind(item: TrackModel, position: Int) {
        sneakTrack = item
        visibility.set(textColor)
        title.set(item.name)
        artistName.set(item.artist.name)
        albumName.set(item.album.imageUrl)
        // The 1-based position is zero-padded to two digits: position 0 gives "01" and position 8
        // gives "09". Position 99 gives "100", because the format only sets a minimum width.
        trackNumber.set(String.format("%02d", position + 1))
        progressVisibility.set(if (item.karaokeInfo == null) View.INVISIBLE else View.VISIBLE)
        // Clears the previous track's flag so a recycled row doesn't show the old download icon
        // before the new subscription emits.
        downloaded = false
        // When progress is complete, hasExtras (the track has a non-empty url) decides whether the
        // cancel view shows.
        hasExtras.set(item.url.isNotEmpty())
        subscribeToTrack(item)
        updateVisibility()
    }

    open fun onMoreClick(view: View) {
        val item = currentItem
        if (item != null) {
            // Sends both flags: downloadedObservable comes from the IsTrackCached stream and
            // downloaded comes from the IsTrackDownloaded stream.
            val trackParams2 = TrackContextMenu2.TrackParams(item, downloadedObservable.get(), downloaded,
                    isPlayable, isRemovable, playlistId, viewHolder?.adapterPosition ?: 0, userId)
            bottomSheet.showMenu(context, trackParams2)
        }
    }

    fun onCancelDownloadClick(view: View) {
        // Does nothing when no track is bound yet.
        currentItem?.let {
            cancelDownloadUseCase.execute(it)
        }

    }

    private fun subscribeToTrack(item: TrackModel?) {
        if (item != null) {
            // Unsubscribing first stops a callback for a previously bound track from overwriting
            // this row's state.
            trackInMyMusicObserver.unsubscribe()
            trackInMyMusicObserver.execute(item, Subscribers.create { t ->
                downloaded = t
                updateVisibility()
            })

            downloadedUseCase.unsubscribe()
            // Only onNext is overridden here. This callback sets the flag but doesn't call
            // updateVisibility.
            downloadedUseCase.execute(item, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(t: Boolean) {
                    downloadedObservable.set(t)
                }
            })

            // Always unsubscribed, even when the row is not downloadable. In that case progress
            // keeps its last value.
            downloadStatusUseCase.unsubscribe()
            if (isDownloadable) {
                downloadStatusUseCase.execute(item, Subscribers.create { t ->
                    progress.set(t.percent)
                    updateVisibility()
                })
            }
        }
    }

    private fun updateVisibility() {
        // At progress 100 the row shows its finished state: the karaoke indicator, the download
        // icon and the cancel view by their flags, and the loading view removed. At 40, for
        // example, every icon is hidden and only the loading view shows.
        if (progress.get() == progressMax) {
            progressVisibility.set(if (currentItem?.karaokeInfo == null) View.INVISIBLE else View.VISIBLE)
            val hasChild = hasExtras.get()
            downloadedIconVisibility.set(if (downloaded) View.VISIBLE else View.INVISIBLE)
            cancelVisibility.set (if (hasChild) View.VISIBLE else View.INVISIBLE)
            // Uses GONE, so the loading view takes no space. The other views use INVISIBLE and
            // keep their space.
            loadingVisibility.set(View.GONE)
        } else {
            progressVisibility.set(View.INVISIBLE)
            downloadedIconVisibility.set (View.INVISIBLE)
            cancelVisibility.set(View.INVISIBLE)
            loadingVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Stops all three streams. onStart later resubscribes them for the same sneakTrack.
     */
    override fun onStop() {
        super.onStop()
        trackInMyMusicObserver.unsubscribe()
        downloadedUseCase.unsubscribe()
        downloadStatusUseCase.unsubscribe()
    }

}
