/*
 * Drives one track row through data binding: bind copies a TrackContentItem's fields into
 * observable fields and keeps the TrackModel, then onBind starts two subscriptions for that stored
 * track. Download status updates write the percent to progress and recompute the visibility flags,
 * and connectivity changes set hasAudio through InternetSubscriber. onRecycle ends both
 * subscriptions, so a recycled row stops reacting to its old track. showOptions and cancelDownload
 * do nothing until a track has been bound.
 */
package com.dorrazo.dorrazo.mymusic.artists

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.interactor.ObserveNetworkConnected
import com.brirario.domain.interactor.download.DeleteFromDownloadListUseCase
import com.brirario.domain.interactor.download.DownloadTrackStatus
import com.brirario.domain.interactor.download.ObserveDownloadStatusUseCase
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject

class TrackItemViewModel(private val context: Context) : ItemViewModel<MyMusicItem>() {

    /**
     * Percent that counts as a finished download; progress also starts at this value.
     */
    private val MAX_PROGRESS = 100

    val title = ObservableField<String>()
    val artist = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    val favourite = ObservableBoolean()
    val downloadVisibility = ObservableInt(View.INVISIBLE)
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val errorVisibility = ObservableInt(View.INVISIBLE)
    val actionVisibility = ObservableInt(View.INVISIBLE)
    val hasAudio = ObservableBoolean()
    val progress = ObservableInt(MAX_PROGRESS)


    @Inject
    lateinit var downloadStatusUseCase: ObserveDownloadStatusUseCase
    @Inject
    lateinit var cancelDownloadUseCase: DeleteFromDownloadListUseCase
    @Inject
    lateinit var observeInternetAvailabilityUseCase: ObserveNetworkConnected
    @Inject
    lateinit var bottomSheet: TrackContextMenu2

    /**
     * Null until bind receives a TrackContentItem; bind leaves it unchanged for any other item
     * type.
     */
    private var track: TrackModel? = null

    init {
        // Fills the lateinit use cases and menu; touching them before this call would throw.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        super.onBind()

        // Uses the track stored by the latest bind, so bind must already have run for the current
        // item, or the row observes the previous track.
        observeTrack(track)
    }

    override fun onRecycle() {
        super.onRecycle()

        downloadStatusUseCase.unsubscribe()
        observeInternetAvailabilityUseCase.unsubscribe()
    }

    private fun observeTrack(track: TrackModel?) {
        track?.let {
            // Drops any subscription left from an earlier bind, so one row never listens to two
            // tracks.
            downloadStatusUseCase.unsubscribe()
            downloadStatusUseCase.execute(it, Subscribers.create<DownloadTrackStatus> { trackProgress ->
                progress.set(trackProgress.percent)
                updateVisibility()
            })

            observeInternetAvailabilityUseCase.unsubscribe()
            // The subscriber keeps the track passed here, so a later bind takes effect only
            // through a new subscription.
            observeInternetAvailabilityUseCase.execute(Unit, Subscribers.create(InternetSubscriber(it, this)))
        }
    }

    override fun bind(item: MyMusicItem, position: Int) {
        (item as? TrackContentItem)?.let {
            val albumTrack = it.track;

            track = albumTrack
            title.set(albumTrack.name)
            artist.set(albumTrack.artist.name)
            subtitle.set(albumTrack.artist.name)
            coverUrl.set(albumTrack.album.imageUrl)

            // A null isSavedOnDisk counts as not favourite.
            favourite.set(albumTrack.isSavedOnDisk == true)
            downloadVisibility.set(if (albumTrack.karaokeInfo == null ) View.INVISIBLE else View.VISIBLE)

            // Set from the URL here; the connectivity subscriber may overwrite it once a
            // connection state arrives.
            hasAudio.set(albumTrack.url.isNotEmpty())
        }
    }

    fun showOptions(view: View) {
        track?.let {
            bottomSheet.showMenu(context, TrackContextMenu2.TrackParams(it, favourite.get(), true))
        }
    }

    fun cancelDownload(view: View?) {
        track?.let {
            cancelDownloadUseCase.execute(it)
        }
    }


    class InternetSubscriber(private val track: TrackModel,
                             private val viewModel: TrackItemViewModel) : Action1<Boolean> {
        override fun call(data: Boolean) {
            onConnectivityChanged(data)
        }

        /**
         * Online, audio is available when the track has a non-empty URL; offline, only when it is
         * saved on disk, with null treated as false.
         */
        fun onConnectivityChanged(connected: Boolean) {
            if (connected) {
                viewModel.hasAudio.set(track.url.isNotEmpty())
            } else {
                viewModel.hasAudio.set(track.isSavedOnDisk ?: false)
            }
        }
    }

    /**
     * Runs only on a download status update and reads hasAudio as last written by bind or by the
     * connectivity subscriber.
     */
    private fun updateVisibility() {
        // Only exactly 100 counts as complete; any other percent, such as 40, hides the actions
        // and shows the download progress (errorVisibility, which the row's progress bar reads).
        if (progress.get() == MAX_PROGRESS) {
            downloadVisibility.set(if (track?.karaokeInfo == null ) View.INVISIBLE else View.VISIBLE)
            progressVisibility.set(View.VISIBLE)
            actionVisibility.set(if (!hasAudio.get()) View.INVISIBLE else View.VISIBLE)
            errorVisibility.set(View.GONE)
        } else {
            downloadVisibility.set(View.INVISIBLE)
            progressVisibility.set(View.INVISIBLE)
            actionVisibility.set(View.INVISIBLE)
            errorVisibility.set(View.VISIBLE)
        }
    }
}
