/*
 * Drives the review screen from its lifecycle. onBind reports the review and subscribes to player
 * states, onAttach plays the clip, onDetach pauses and shows the play overlay, and onRecycle
 * unsubscribes and resets the player. The chosen interval lives in clipStart and clipDuration. The
 * clipper listener updates that interval and pushes fresh constraints through the subject handed
 * to playKaraoke, so a running playback receives them. Saving composes the interval at most once
 * and then leaves for the share screen.
 */
package com.dorrazo.dorrazo.karaoke

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.databinding.ObservableLong
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.interactor.EnqueueSnapDownload
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.KaraokePlayerUseCase
import com.brirario.domain.model.KaraokeRecordModel
import com.brirario.domain.player.playback.PlaybackController
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player2.ComposerParams
import java.io.File
import javax.inject.Inject
import rx.subjects.BehaviorSubject

/**
 * The review of a finished take: plays the chosen clip (with the instrumental when a headset was
 * used), lets the user trim it, describe it and submit it to Idol, then composes the snap and
 * opens the share screen.
 */
class KaraokeViewModel(val activity: FragmentActivity,
                       val recordModel: KaraokeRecordModel) : ViewModelLifecycle {

    companion object {
        /** Level of the recorded voice in the composed snap, in percent. */
        private const val videoVolume = 100
    }

    @Inject lateinit var karaokePlayerUseCase: KaraokePlayerUseCase
    @Inject lateinit var snapDownloadUseCase: EnqueueSnapDownload
    @Inject lateinit var playbackController: PlaybackController
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var router: KaraokeRouter
    @Inject lateinit var analyticsReporter: EventTracker

    val aspectRatio = ObservableFloat(1f)
    val videoRotation = ObservableInt(0)
    /**
     * These start from what the recorder stored in the record model.
     */
    val submitToIdol = ObservableBoolean(recordModel.submitToIdol)
    val description = ObservableField<String>(recordModel.tellUsText)
    val canSave = ObservableBoolean(true)
    val playOverlayVisible = ObservableBoolean(true)
    val videoDuration = ObservableLong(recordModel.duration)

    private var clipStart = 0L
    /**
     * The initial clip is the whole take, capped at KaraokePresenter.limit; for example, a take of
     * 40 with a limit of 30 starts as a clip 30 long from 0.
     */
    private var clipDuration = Math.min(recordModel.duration, KaraokePresenter.limit)
    /**
     * A BehaviorSubject keeps the latest constraints, so a new subscriber gets the current
     * interval at once.
     */
    private val constraints = BehaviorSubject.create<PlaybackController.KaraokeConstraints>()

    val createVideoSurface: KaraokePreviewData

    init {
        // Injection must come first, because the preview data below needs playbackController.
        DorrazoApp.appComponent.inject(this)
        createVideoSurface = KaraokePreviewData(playbackController)
    }

    val onIntervalChanged = object : KaraokeClipperView.IntervalChangedListener {
        override fun onIntervalChanged(videoStart: Long, clipDuration: Long) {
            clipStart = videoStart
            // The parameter shadows the field, hence the qualified name.
            this@KaraokeViewModel.clipDuration = clipDuration
            constraints.onNext(currentConstraints())
        }
    }

    override fun onBind() {
        analyticsReporter.reportKaraokeReview(recordModel.track.trackId)
        karaokePlayerUseCase.execute(Unit, object : ErrorLoggingSubscriber<PlayerState>() {
            override fun onNext(state: PlayerState) = handlePlayerState(state)
        })
    }

    override fun onAttach() {
        playClip()
    }

    override fun onDetach() {
        playbackController.pause()
        playOverlayVisible.set(true)
    }

    override fun onRecycle() {
        karaokePlayerUseCase.unsubscribe()
        playbackController.reset()
    }

    fun onPlay(view: View) {
        playClip()
    }

    /**
     * Drops this take and goes back to the recorder.
     */
    fun onReset(view: View) {
        // The player is reset before the take's file is deleted, so playback no longer runs on it.
        playbackController.reset()
        File(recordModel.videoPath).delete()
        router.navigateBack(activity)
    }

    /**
     * Composes the chosen clip into a snap and queues it for upload; the share screen follows the
     * composition.
     */
    fun onSongSelection(view: View) {
        // canSave is never set back to true, so repeated taps compose and submit the take at most
        // once.
        if (!canSave.get()) return
        canSave.set(false)
        playbackController.reset()
        // A null description is sent as EMPTY.
        val params = ComposerParams(recordModel, clipStart, clipDuration, KaraokePresenter.limit,
                description.get() ?: EMPTY, submitToIdol.get(), videoVolume)
        snapDownloadUseCase.execute(params, ErrorLoggingSubscriber())
        analyticsReporter.reportKaraokeSubmit(recordModel.track.trackId)
        // This is called right after the request is handed over, not after it finishes; openShare
        // also finishes the activity.
        router.openShare(activity, recordModel.track)
    }

    private fun playClip() {
        playOverlayVisible.set(false)
        val video = File(recordModel.videoPath)
        // The instrumental plays along only for takes recorded with a headset.
        val instrumental = if (recordModel.headsetUsed) recordModel.track.karaokeTitle else null
        val current = currentConstraints()
        // Pushing the constraints first means the subject already holds them when it is passed to
        // playKaraoke.
        constraints.onNext(current)
        playbackController.playKaraoke(SnapItem(video.name, video.path), instrumental, current, constraints)
        playbackController.seekToKaraokeStart(current)
    }

    private fun currentConstraints() = PlaybackController.KaraokeConstraints(clipStart, clipDuration, recordModel.startPositionTrack)

    private fun handlePlayerState(state: PlayerState) {
        when (state) {
            is PlayerState.VideoSizeChanged -> {
                // 0 first, so a repeated rotation still reaches the bound view.
                videoRotation.set(0)
                videoRotation.set(state.unappliedRotationDegrees)
                aspectRatio.set(state.pixelWidthHeightRatio)
            }
            is PlayerState.Buffering -> createVideoSurface.surface?.let { playbackController.setSurface(it) }
            is PlayerState.Ended -> playOverlayVisible.set(true)
            is PlayerState.Playing -> playOverlayVisible.set(false)
            else -> {}
        }
    }
}
