/*
 * Drives one feed row for a single snap. bind stores the snap, fills the observable fields and
 * starts the thumbnail, upload-status and snap-update subscriptions. onBind subscribes to the
 * adapter's shared visible-position and mute streams. Playback starts only when the row's bound
 * position equals the visible position, and it prefers a complete local file over the remote URL.
 * Player states then set the buffering, rotation and aspect-ratio fields, and upload states set
 * the status fields. onRecycle cancels every use case and subscription so the row can be bound
 * again.
 */
package com.dorrazo.dorrazo.karaoke.feed

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.SnapContextMenu
import com.dorrazo.dorrazo.karaoke.KaraokePreviewData
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.getEmpty
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.userId
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.interactor.FetchTrackById
import com.brirario.domain.interactor.LikedKaraokeSync
import com.brirario.domain.interactor.ThumbnailUrlInteractor
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player.playback.PlaybackController
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import com.brirario.domain.upload.queue.SnapsQueue
import com.brirario.domain.upload.model.QueueItem
import com.brirario.domain.upload.model.QueueItem.UploadStatus
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.observers.Subscribers
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import util.log.AppLogger

/**
 * The two observables come from the adapter's shared subjects. context supplies strings and colors
 * and is passed to the context menu.
 */
class KaraokeSnapViewModel(
    private val context: Context,
    private val visiblePositionObservable: Observable<Int>,
    private val muteStateObservable: Observable<Boolean>
) : ItemViewModel<SnapModel>() {

    /**
     * These are injected in init. karaokePreviewData reads karaokeMediaPlayer, so it is declared
     * after init.
     */
    lateinit var snapsQueue: SnapsQueue
    lateinit var observeSnapUpdatesUseCase: FetchTrackById
    lateinit var getVideoThumbnailUseCase: ThumbnailUrlInteractor
    lateinit var changeLikeStatusUseCase: LikedKaraokeSync
    lateinit var bottomSheet: SnapContextMenu
    lateinit var fileManager: StorageFacade
    lateinit var prefs: AppPreferences
    lateinit var karaokeMediaPlayer: PlaybackController

    val likedState = ObservableBoolean()
    val thumbnailUrl = ObservableField<String>()
    val likesCount = ObservableInt(0)
    val description = ObservableField<String>()
    val descriptionVisibility = ObservableInt(View.GONE)
    val aspectRatio = ObservableFloat()
    val rotation = ObservableInt()
    val progressVisibility = ObservableInt(View.INVISIBLE)

    val uploadStatusText = ObservableField<String>()
    val uploadStatusColor = ObservableInt()
    val uploadProgress = ObservableInt()
    val uploadingVisibility = ObservableInt(View.GONE)
    val failedVisibility = ObservableInt(View.GONE)
    val bufferingVisibility = ObservableInt(View.GONE)

    private var snap: SnapModel? = null
    private var queueItem: QueueItem? = null
    /**
     * This starts already unsubscribed so that the first playKaraoke passes its isUnsubscribed
     * check and subscribes. snapStatusSubscription starts empty, so the first unsubscribe call
     * does nothing.
     */
    private var playerSubscription: Subscription = Subscriptions.unsubscribed()
    private var snapStatusSubscription: Subscription = Subscriptions.empty()
    /**
     * onRecycle calls clear rather than unsubscribe, which keeps this composite usable for the
     * next onBind.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Both positions start as NO_POSITION, so updatePlayback does nothing until the first visible
     * position arrives.
     */
    private var boundPosition = RecyclerView.NO_POSITION
    private var visiblePosition = RecyclerView.NO_POSITION
    /**
     * The row stays silent until the mute stream delivers a value.
     */
    private var muted = true
    /**
     * This is set from a Paused state's playWhenReady, and cleared by Playing and by unsubscribing
     * the player stream. While it is true, playKaraoke returns without playing.
     */
    private var paused = false

    init {
        DorrazoApp.appComponent.inject(this)
    }

    // Created after injection because it needs the injected player
    val karaokePreviewData = KaraokePreviewData(karaokeMediaPlayer)

    override fun onBind() {
        super.onBind()

        observeThumbnail()
        // Each visible-position emission re-runs the play/stop decision. Each mute emission only
        // changes the volume.
        subscriptions.addAll(
            visiblePositionObservable.subscribe { visiblePosition ->
                this.visiblePosition = visiblePosition
                updatePlayback()
            },
            muteStateObservable.subscribe { muted ->
                this.muted = muted
                applyVolume()
            }
        )
        observeSnapStatus()
        updatePlayback()

    }

    override fun bind(item: SnapModel, position: Int) {
        snap = item
        // The second argument tells whether the snap's author is the current user, going by
        // prefs.userId.
        queueItem = QueueItem(item, item.user.id == prefs.userId)
        boundPosition = position
        description.set(item.description)
        // A null or empty description hides the description view.
        descriptionVisibility.set(if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE)
        likedState.set(item.isLiked)
        likesCount.set(item.likesCount)

        observeThumbnail()
        observeSnapStatus()

        // Cancelling first means a row reused for another snap only receives updates for the
        // newest item.
        observeSnapUpdatesUseCase.cancel()
        observeSnapUpdatesUseCase.execute(item.id, Subscribers.create<SnapModel?> { updatedSnap ->
            updatedSnap?.let { snap = it }
            likedState.set(updatedSnap?.isLiked ?: false)
        })

        updatePlayback()
    }

    override fun onRecycle() {
        super.onRecycle()
        getVideoThumbnailUseCase.cancel()
        playerSubscription.unsubscribe()
        observeSnapUpdatesUseCase.cancel()
        changeLikeStatusUseCase.cancel()
        subscriptions.clear()
        snapStatusSubscription.unsubscribe()
    }

    fun onLikeClick(view: View) {
        snap?.let {
            // Snaps without a remoteId are ignored.
            if (it.remoteId.isNotEmpty()) {
                // The flipped value goes into snap and likedState only when the use case emits.
                // For example, liked false sends a request with true, and likedState becomes true
                // once it succeeds.
                val modifiedSnap = it.copy().also { it.isLiked = !it.isLiked }
                // Cancelling the earlier request means rapid taps leave only the last one running.
                changeLikeStatusUseCase.cancel()
                changeLikeStatusUseCase.execute(modifiedSnap, Subscribers.create<Unit> {
                    snap = modifiedSnap
                    likedState.set(modifiedSnap.isLiked)
                })
            }
        }
    }

    fun onMoreClick(view: View) {
        // If bind has not created a queueItem yet, one is built on the spot in the same way.
        snap?.let { bottomSheet.showMenu(context, SnapContextMenu.SnapParams(queueItem ?: QueueItem(it, it.user.id == prefs.userId))) }
    }

    fun onUploadClick(view: View) {
        snap?.let { snapsQueue.uploadSnap(it) }
    }

    private fun observeThumbnail() {
        snap?.let { item ->
            getVideoThumbnailUseCase.execute(item, Subscribers.create<String> {
                thumbnailUrl.set(it)
            })
        }
    }

    private fun handlePlayerState(state: PlayerState) {
        when (state) {
            is PlayerState.Buffering -> {
                bufferingVisibility.set(View.VISIBLE)
                // Once buffering starts, the preview surface (if there is one) is attached and the
                // current mute volume is applied again.
                karaokePreviewData.surface?.let { karaokeMediaPlayer.setSurface(it) }
                applyVolume()
            }
            is PlayerState.VideoSizeChanged -> {
                // ObservableInt only notifies when the value changes. Going through 0 makes the
                // binding fire even when the new angle equals the old one, for example 90 then 90.
                rotation.set(0)
                rotation.set(state.unappliedRotationDegrees)
                aspectRatio.set(state.pixelWidthHeightRatio)
            }
            is PlayerState.Ended -> {
                bufferingVisibility.set(View.GONE)
            }
            is PlayerState.Paused -> paused = state.playWhenReady
            is PlayerState.Playing -> {
                // A Playing state clears a pause recorded earlier and hides the buffering
                // indicator.
                paused = false
                bufferingVisibility.set(View.GONE)
            }
            else -> {}
        }
    }

    private fun updatePlayback() {
        // Until a visible position is known, nothing starts or stops.
        if (visiblePosition != RecyclerView.NO_POSITION) {
            if (boundPosition == visiblePosition) {
                playKaraoke()
            } else {
                // Unsubscribing runs the doOnUnsubscribe action: paused becomes false and the
                // progress view becomes invisible.
                playerSubscription.unsubscribe()
            }
        }
    }

    private fun playKaraoke() {
        if (paused) return
        snap?.let { item ->
            if (playerSubscription.isUnsubscribed) {
                playerSubscription = karaokeMediaPlayer.getVideoState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(Action0 { progressVisibility.set(View.VISIBLE) })
                    .doOnUnsubscribe(Action0 { paused = false; progressVisibility.set(View.INVISIBLE) })
                    .subscribe { handlePlayerState(it) }
            }
            // Prefer a completely stored local copy over the remote video
            val videoPath = if (item.localVideoName.isEmpty()) {
                item.videoUrl
            } else {
                try {
                    // A local file that isn't complete falls back to videoUrl, and so does missing
                    // external storage.
                    val videoFile = fileManager.getFile(SnapItem(item.localVideoName, getEmpty()))
                    (if (videoFile.isComplete()) videoFile else null)?.getPath() ?: item.videoUrl
                } catch (exception: NoExternalStorageException) {
                    AppLogger.e(exception, "Can't start snap playback")
                    item.videoUrl
                }
            }
            // The player gets the original track's trackId together with the path chosen above.
            karaokeMediaPlayer.playVideo(SnapItem(item.originalTrack.trackId, videoPath))
            applyVolume()
        }
    }

    private fun applyVolume() {
        // The volume is either 0 or 1, with nothing in between.
        karaokeMediaPlayer.setVolume(if (muted) 0f else 1f)
    }

    private fun observeSnapStatus() {
        // The old stream is dropped before a new one starts, so a rebound row never shows another
        // snap's upload state.
        snapStatusSubscription.unsubscribe()
        snap?.let { snap ->
            snapStatusSubscription = snapsQueue.observeUploadState(snap)
                    .subscribe {
                        // Emissions with a null status are skipped.
                        val status = it.status ?: return@subscribe
                        // This keeps queueItem in step, so the context menu receives the current
                        // upload status.
                        queueItem?.status = status

                        when (status) {
                            UploadStatus.UPLOADED -> {
                                uploadStatusText.set(getEmpty())
                                uploadingVisibility.set(View.GONE)
                                failedVisibility.set(View.GONE)
                            }
                            UploadStatus.UPLOADING -> {
                                uploadStatusText.set(context.getString(R.string.karaoke_feed_uploading))
                                uploadStatusColor.set(ContextCompat.getColor(context, R.color.bluePrimary))
                                // The progress is multiplied by 100 and rounded; for example,
                                // 0.456 becomes 46.
                                uploadProgress.set(Math.round(it.uploadProgress * 100))
                                uploadingVisibility.set(View.VISIBLE)
                                failedVisibility.set(View.GONE)
                            }
                            UploadStatus.FAILED -> {
                                uploadStatusText.set(context.getString(R.string.karaoke_feed_upload_failed))
                                uploadStatusColor.set(ContextCompat.getColor(context, R.color.redPrimary))
                                uploadingVisibility.set(View.GONE)
                                failedVisibility.set(View.VISIBLE)
                            }
                        }
                    }
        }
    }
}
