/*
 * Drives a karaoke recording screen: it loads lyrics, then the instrumental, and once both report
 * loaded and a fixed delay has passed it starts instrumental playback and fades out a cover. Taps
 * move a four-state machine from INIT through a countdown (TIMER) into RECORDING and DONE, and
 * data-binding observables carry positions, countdown values and visibility to the layout.
 * RecordingView emits position ticks into playbackPosition, whose change callback sets isLoading
 * and isSnapping and stops the take at a target position. When a take stops, the first file in the
 * output directory goes to the review screen once encoding reports finished. Subscriptions and
 * helpers are created in onBind and onAttach and released in onDetach and onRecycle.
 */
package com.dorrazo.dorrazo.karaoke

import android.animation.ValueAnimator
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.databinding.ObservableLong
import android.opengl.GLSurfaceView
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.SeekBar
import android.widget.Toast
import util.log.AppLogger
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.karaoke.recording.RecordingView
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.InstrumentalDownloadInteractor
import com.brirario.domain.interactor.LoadLyricsInteractor
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.interactor.sync.AudioVideoSyncUseCase
import com.brirario.domain.core.EventTracker
import com.brirario.domain.model.KaraokeLyricsModel
import com.brirario.domain.model.KaraokeRecordModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.HeadsetMonitor
import com.brirario.domain.player.playback.PlaybackController
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player2.HeadsetState
import com.brirario.domain.downloadqueue.model.LyricsItem
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoFreeSpaceException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.observers.Subscribers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KaraokePresenter(val activity: FragmentActivity,
                       val track: TrackModel,
                       textureView: GLSurfaceView) : ViewModelLifecycle {

    /**
     * onStopClick moves INIT to TIMER, TIMER back to INIT, RECORDING to DONE, and DONE back to
     * INIT; cancelTimer also returns TIMER or RECORDING to INIT.
     */
    enum class State {
        INIT, TIMER, RECORDING, DONE
    }

    @Inject lateinit var karaokeLyricsUseCase: LoadLyricsInteractor
    @Inject lateinit var mediaPlayer: PlaybackController
    @Inject lateinit var router: KaraokeRouter
    @Inject lateinit var downloadKaraokeInstrumentalUseCase: InstrumentalDownloadInteractor
    @Inject lateinit var observeFinishMediaEncodingUseCase: AudioVideoSyncUseCase
    @Inject lateinit var analyticsReporter: EventTracker
    @Inject lateinit var headsetStateHelper: HeadsetMonitor
    @Inject lateinit var postExecutionThread: SingleSupplier
    @Inject lateinit var fileManager: StorageFacade
    @Inject lateinit var errorsObservable: ErrorRelay

    private val COUNTDOWN_SECONDS = 3L
    private val RECORDING_SECONDS = 4L
    /**
     * 4000 ms. With a 200 ms tick, the countdown in startTimer emits 21 values: 4000, 3800, and so
     * on down to 0.
     */
    private val recordingMs = RECORDING_SECONDS * 1000L
    private val tickMs = 200L
    private val lyricsDelayMs = 2000L

    private val fadeDurationMs = 400L

    private val lyricsExtension = "lrc"

    /**
     * Each subject receives true after its load succeeds, and the zip in onBind pairs the two.
     */
    private val lyricsLoadedSubject = PublishSubject.create<Boolean>()
    private val instrumentalLoadedSubject = PublishSubject.create<Boolean>()

    val playbackPosition = ObservableLong(0)
    val canStart = ObservableBoolean(true)
    val canStop = ObservableBoolean(true)
    val isLoading = ObservableBoolean(false)
    val isSnapping = ObservableBoolean(false)

    val state = ObservableField(State.INIT)
    val countdownSeconds = ObservableInt()
    val recordingSeconds = ObservableInt()
    val playbackStartMs = ObservableLong()
    val playbackOffset = ObservableLong(0L)

    val trackProgress = ObservableField<HeadsetState>(HeadsetState())
    val lyrics = ObservableField<KaraokeLyricsModel>()

    /**
     * Starts at 3, is rewritten by seekTo on every countdown tick, and is restored to 3 by
     * startTimer and cancelTimer.
     */
    val countdownTick = ObservableLong(COUNTDOWN_SECONDS)
    val playbackStartMsObservable = ObservableInt()

    val instrumentalProgress = ObservableFloat()
    val fadeAlpha = ObservableFloat(1f)
    val visibility = ObservableInt(View.VISIBLE)
    val recordingVisible = ObservableBoolean(true)

    /**
     * Mirrors the last Paused state's playWhenReady; while it is true, seekTo neither seeks nor
     * restarts the original track.
     */
    private var paused = false
    private var timerSubscription: Subscription? = null
    private var isSeekTracking = false


    companion object {
        /**
         * isLoading turns true once playbackPosition reaches this value, and updateTimerUi
         * subtracts it from the ended position.
         */
        var snapStartMs = 16000L
            private set
        var snapEndMs = 29000L
            private set

        /**
         * Longest clip the review keeps, in ms: a take may run until snapEndMs.
         */
        val limit: Long
            get() = snapEndMs
    }

    private val recordingView: RecordingView

    init {
        // Injection runs first because the RecordingView constructor reads the injected
        // fileManager.
        DorrazoApp.appComponent.inject(this)
        recordingView = RecordingView(activity, textureView, fileManager)
        recordingView.tickObservable.subscribe { playbackPosition.set(it) }

        playbackPosition.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
                val maximum = playbackPosition.get()
                // Stays false until a take has run 16000 ms; onStopClick ignores stop taps during
                // RECORDING until then.
                isLoading.set(maximum >= snapStartMs)
                val endPos = playbackStartMs.get()
                // A playbackStartMs of 0 disables this check. For example, with playbackStartMs
                // 30000, a chosen start of 25000 and a position of 5000, the sum 30000 reaches the
                // target, so recording stops.
                isSnapping.set(endPos > 0 && playbackStartMsObservable.get() + playbackPosition.get() >= endPos)
                if (isSnapping.get()) stopRecording()
            }
        })
    }

    /**
     * While a drag is in progress, playbackOffset follows the thumb. The chosen start,
     * playbackStartMsObservable, is committed only on release, from the last user-driven progress
     * value.
     */
    val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        private var progress: Int = 0

        override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
            if (isSeekTracking && fromUser) {
                progress = progressValue
                playbackOffset.set(progressValue.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isSeekTracking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            playbackStartMsObservable.set(progress)
        }
    }

    override fun onBind() {
        recordingView.bind()
        // Resetting to 0 fires the callback above, which clears isLoading.
        playbackPosition.set(0L)

        playerStateSubscription = mediaPlayer.getAudioState().observeOn(AndroidSchedulers.mainThread())
                .subscribe { playerState -> handlePlayerStateChange(playerState) }

        // The lyrics file is named karaokeTitle plus ".lrc". The !! throws if the track has no
        // karaoke info.
        karaokeLyricsUseCase.execute(LyricsItem(track.karaokeTitle + "." + lyricsExtension, track.karaokeInfo!!.lyricsUrl), LyricsObserver())

        // Starts playback once lyrics and instrumental are loaded and the delay has passed
        snapSubscription = Observable.zip(lyricsLoadedSubject,
                instrumentalLoadedSubject,
                Func2 { queueStatus: Boolean, lyricsStatus: Boolean ->
                    queueStatus && lyricsStatus
                })

                .zipWith<Long, Boolean>(
                        Observable.timer(lyricsDelayMs, TimeUnit.MILLISECONDS),
                        Func2({ s, t -> s })
                )
                .filter { s -> s }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mediaPlayer.playInstrumental(track.karaokeTitle)
                    animateFadeOut()
                }
        analyticsReporter.reportKaraokeLanding(track.trackId)
        // Any headset change during RECORDING cancels the take through onBackClick, which is in
        // its TIMER/RECORDING branch, and then shows a toast based on the new plug state.
        headsetSubscription = headsetStateHelper.observeHeadsetState()
                .observeOn(postExecutionThread.get())
                .subscribe {
                    trackProgress.set(it)

                    if (state.get() == State.RECORDING) {
                        onBackClick(null)
                        handleHeadsetState(it)
                    }
                }
    }

    override fun onAttach() {
        // The headset monitor is registered against the activity here and unregistered in
        // onDetach.
        headsetStateHelper.register(activity)
        recordingView.attach()
    }

    override fun onDetach() {
        headsetStateHelper.unregister(activity)
        recordingView.detach()
        timerSubscription?.unsubscribe()
        mediaPlayer.stopPlayback()
        // Leaving the screen mid-countdown or mid-take resets everything back to INIT.
        when (state.get()) {
            State.TIMER, State.RECORDING -> cancelTimer()
            else -> {}
        }
    }

    override fun onRecycle() {
        recordingView.recycle()
        karaokeLyricsUseCase.unsubscribe()
        // These Subscription fields start as Subscriptions.empty(), so unsubscribing them works
        // even if onBind never replaced them.
        playerStateSubscription.unsubscribe()
        snapSubscription.unsubscribe()
        downloadKaraokeInstrumentalUseCase.unsubscribe()
        observeFinishMediaEncodingUseCase.unsubscribe()
        headsetSubscription.unsubscribe()
        headsetStateHelper.release()
    }

    fun onStartClick(view: View) {
        // canStop is disabled for 200 ms after each tap, which debounces repeated taps.
        canStop.set(false)
        val status = recordingView.status()
        // The overlay is shown only when RecordingView is both ready and playing; otherwise the
        // tapped view is hidden.
        if (status.isReady() && status.isPlaying()) {
            recordingView.overlay.show()
        } else {
            view.visibility = View.GONE
        }

        Observable.timer(200, TimeUnit.MILLISECONDS).first().subscribe { canStop.set(true) }
    }

    fun onStopClick(view: View) {
        // During RECORDING, a stop tap is ignored until isLoading is true, so a take lasts at
        // least snapStartMs.
        if (state.get() == State.RECORDING && !isLoading.get()) return

        canStart.set(false)
        when (state.get()) {
            State.INIT -> startTimer()
            State.RECORDING -> stopRecording()
            State.TIMER -> cancelTimer()
            else -> state.set(State.INIT)
        }
        Observable.timer(200, TimeUnit.MILLISECONDS).first().subscribe { canStart.set(true) }
    }

    private fun startRecording() {
        val prev = state.get()
        // If prepareRecording returns false, the state is left unchanged and nothing plays.
        if (recordingView.prepareRecording()) {
            state.set(State.RECORDING)
            // After a countdown, the seekTo ticks have already positioned and started the original
            // track, so the seek to the chosen start happens only when recording begins from
            // another state.
            if (prev != State.TIMER) {
                mediaPlayer.seekTo(playbackStartMsObservable.get().toLong())
            }
            mediaPlayer.playOriginalTrack(track)
            analyticsReporter.reportKaraokeRecording(track.trackId)
        }
    }

    private fun stopRecording() {
        // DONE is set first, so later taps take the DONE branch of onStopClick instead of stopping
        // again.
        state.set(State.DONE)


        // Runs when the encoding use case emits. An empty output directory or a null first entry
        // ends without navigation.
        val subscriber = Subscribers.create<Unit> {
            val files = File(recordingView.outputDirectory()).listFiles()

            if (files.size == 0) {

                return@create
            }

            val recordedFile = files[0]
            val path = recordedFile?.path ?: return@create

            // The review gets the track, the file path, the chosen start, whether a headset is
            // plugged in, and the elapsed position.
            val model = KaraokeRecordModel(track, path, playbackStartMsObservable.get().toLong(), trackProgress.get().isHeadsetPlugged, playbackPosition.get())
            router.openRecordingReview(activity, model)
        }

        observeFinishMediaEncodingUseCase.execute(Unit, subscriber)

        recordingView.stopCapture()
        mediaPlayer.stopPlayback()
    }

    private fun startTimer() {
        state.set(State.TIMER)
        countdownSeconds.set(0)
        countdownTick.set(COUNTDOWN_SECONDS)

        // The interval runs on the computation scheduler, but values are observed on the main
        // thread, so seekTo and the binding updates run there.
        timerSubscription = Observable.interval(0, tickMs, TimeUnit.MILLISECONDS)
                .take((recordingMs / tickMs + 1).toInt())
                .map { value -> recordingMs - value * tickMs }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { value -> value == null || value != recordingMs / tickMs }
                .doOnNext { time -> seekTo(time) }
                .filter { value -> value != null && value == 0L }
                .subscribe { time ->
                    countdownTick.set(time)
                    recordingVisible.set(false)
                    countdownSeconds.set(0)

                    startRecording()
                }

    }

    private fun seekTo(time: Long) {
        // The whole second shown is ceil(time/1000) - 1: 3800 gives 3, 3000 gives 2, 200 gives 0,
        // and 0 gives -1, which the final subscriber then overwrites with 0.
        countdownTick.set(Math.ceil((time / 1000.0)).toLong() - 1)
        // This branch applies on whole-second values after the first one: 3000, 2000, 1000 and 0.
        if (time != recordingMs && time % 1000L == 0L) {
            countdownSeconds.set(countdownSeconds.get() - 90)
        }
        val fraction = time.toFloat() / recordingMs
        // The volume rises as the countdown runs: 4000 ms left gives 0.0, 2000 gives 0.5, and 0
        // gives 1.0.
        mediaPlayer.setVolume(1.0f - fraction)
        // Pre-rolls the original track, so playback reaches the chosen start as the countdown hits
        // 0. For example, a start of 20000 with 3000 left seeks to 17000. A negative result,
        // meaning the start is earlier than the time left, skips the seek.
        val seek = playbackStartMsObservable.get() - time
        if (seek >= 0 && !paused) {
            mediaPlayer.seekTo(seek)
            mediaPlayer.playOriginalTrack(track)
        }
    }

    private var playerStateSubscription: Subscription = Subscriptions.empty()
    /**
     * Only Paused and Ended states are handled; any other player state is ignored.
     */
    private fun handlePlayerStateChange(playerState: PlayerState) {
        if (playerState is PlayerState.Paused) {
            handlePaused(playerState)
        } else if (playerState is PlayerState.Ended) {
            updateTimerUi(playerState.position)
        }
    }

    private fun handlePaused(paused: PlayerState.Paused) {
        this.paused = paused.playWhenReady
        if (paused.playWhenReady) {
            // The paused position is copied into playbackOffset only when playWhenReady is true.
            playbackOffset.set(paused.position)
        }
    }

    private fun updateTimerUi(position: Long) {
        // The ended position becomes the stop threshold checked in the playbackPosition callback.
        playbackStartMs.set(position)
        // Stored in ms: an ended position of 29000 gives 13000.
        recordingSeconds.set((position - snapStartMs).toInt())
    }

    private var snapSubscription: Subscription = Subscriptions.empty()
    private var headsetSubscription: Subscription = Subscriptions.empty()

    private fun handleHeadsetState(headsetState: HeadsetState) {
        if (headsetState.isHeadsetPlugged) {
            showToast(activity.getString(R.string.karaoke_you_have_to_remove_headset))
        } else {
            showToast(activity.getString(R.string.karaoke_you_have_to_plugin_headset))
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The View argument is unused, which lets the headset handler pass null. During TIMER or
     * RECORDING this only cancels the take and stays on the screen; otherwise it leaves the
     * screen.
     */
    fun onBackClick(v: View?) {
        when (state.get()) {
            State.TIMER, State.RECORDING -> {
                this.cancelTimer()
            }
            else -> {
                activity.onBackPressed()
                recordingView.hide()
            }
        }
    }

    /**
     * Undoes startTimer and startRecording. It seeks back to the chosen start before stopping
     * playback, restores the countdown values, and realigns playbackOffset with the chosen start.
     * Setting playbackPosition to 0 also clears isLoading through the callback.
     */
    private fun cancelTimer() {
        timerSubscription?.unsubscribe()
        this.state.set(State.INIT)
        recordingView.stopCapture()
        playbackPosition.set(0L)
        mediaPlayer.seekTo(playbackStartMsObservable.get().toLong())
        mediaPlayer.stopPlayback()
        countdownSeconds.set(0)
        countdownTick.set(COUNTDOWN_SECONDS)
        recordingVisible.set(true)
        playbackOffset.set(playbackStartMsObservable.get().toLong())
        recordingView.reset()
        recordingView.hide()
    }

    private fun animateFadeOut() {
        // Fades fadeAlpha from 1 to 0 over 400 ms with acceleration, and the cover becomes GONE
        // once the animated value reaches 0.
        val anim = ValueAnimator.ofFloat(1f, 0f)
        anim.duration = fadeDurationMs
        anim.interpolator = AccelerateInterpolator()
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            fadeAlpha.set(value)
            if (value == 0f) {
                visibility.set(View.GONE)
            }
        }
        anim.start()
    }

    private inner class InstrumentalObserver: ErrorLoggingSubscriber<Float>() {
        override fun onNext(t: Float) {
            super.onNext(t)
            // Download progress arrives as a fraction and is stored as a percentage: 0.25 becomes
            // 25.
            instrumentalProgress.set(100 * t)
        }

        override fun onCompleted() {
            AppLogger.d("Snap loading: instrumental loaded")
            // Completion of the download, not any particular progress value, is what releases the
            // zip in onBind.
            instrumentalLoadedSubject.onNext(true)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            checkFreeSpace()
        }
    }

    private inner class LyricsObserver: ErrorLoggingSubscriber<KaraokeLyricsModel>() {
        override fun onNext(t: KaraokeLyricsModel) {
            super.onNext(t)
            lyrics.set(t)
            AppLogger.d("Snap loading: lyrics loaded")
            lyricsLoadedSubject.onNext(true)

            val karaokeInfo = track.karaokeInfo!!
            // The instrumental download starts only after lyrics arrive, so the two loads run one
            // after the other.
            downloadKaraokeInstrumentalUseCase.execute(karaokeInfo, InstrumentalObserver())
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            checkFreeSpace()
        }
    }

    private fun checkFreeSpace() {
        // A NoFreeSpaceException is pushed only when hasNoFreeSpace returns true.
        if (fileManager.hasNoFreeSpace()) {
            errorsObservable.pushError(NoFreeSpaceException())
        }
    }
}
