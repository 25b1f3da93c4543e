/*
 * Runs playback through one reactive pipeline. Public methods push queue actions into the action
 * stream or player commands into the command stream. Each action is reduced into a new
 * PlaybackState, which is republished for observers. States flagged for immediate use get an
 * offline download check, then a media source, and are then subscribed to the player together with
 * the command stream. Player states are republished, and ends or errors are fed back as actions,
 * which closes the loop. The pipeline starts once in init and runs on the media scheduler, with
 * download checks on the realm scheduler.
 */
package com.brirario.domain.player.playback

import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.toUri
import com.brirario.domain.downloadqueue.model.TrackItem
import com.brirario.domain.interactor.TrackDownloadedChecker
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlayerMediaSourceFactory
import com.brirario.domain.player.playback.model.PlaybackAction
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerCommand
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player.video.RepeatMode
import util.log.AppLogger
import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class DefaultPlayerController internal constructor(
        private val exoFactory: PlayerMediaSourceFactory,
        private val downloadStatus: TrackDownloadedChecker,
        private val realmScheduler: Scheduler,
        private val mediaScheduler: Scheduler,
        private val networkStateObservable: NetworkStateObservable,
        private val stateMachine: AuthController) {

    /**
     * Holds the latest reduced queue state, starting with no current track and an empty list;
     * play() reads it when it has to reload the current track.
     */
    private val stateSubject = BehaviorSubject.create(PlaybackState(null, emptyList()))
    private val actionSubject = BehaviorSubject.create<PlaybackAction>()
    /**
     * Replays the last player state to new observers and backs getCurrentPlayerState, which stays
     * null until the player first reports.
     */
    private val playerEventsSubject = BehaviorSubject.create<PlayerState>()

    /**
     * A PublishSubject, so a command sent while no track's playback is subscribed is dropped, not
     * replayed later.
     */
    private val playerUiEventsSubject = PublishSubject.create<PlayerCommand>()
    /**
     * Recomputed on every player state: true while the network is down and the player is not
     * paused, which tells play() to rebuild the track instead of resuming it.
     */
    private var playRequested = false

    init {
        AppLogger.d("initQueue")
        actionSubject.onBackpressureBuffer()
                .observeOn(mediaScheduler)
                .scan(stateSubject.value) { playbackState: PlaybackState, playbackAction: PlaybackAction ->
                    AppLogger.d("PlaybackPerformance", "Begin new track at ${System.currentTimeMillis()}")
                    // Each action computes the next state from the previous one; the fold is
                    // seeded with the subject's value at construction, the empty initial state.
                    playbackAction.reduce(playbackState) }
                .doOnNext { stateSubject.onNext(it) }
                .filter { it.applyImmediate }
                .flatMap {
                    when {
                        // With no current track there is nothing to load, so the state goes no
                        // further.
                        it.currentPlayingTrack == null -> Observable.empty<PlaybackState>()
                        // For offline states, the download lookup runs on the realm scheduler and
                        // its result comes back on the media thread, where it sets the track's
                        // saved-on-disk flag.
                        it.isOffline -> downloadStatus.isDownloaded(it.currentPlayingTrack!!.trackInfo)
                                .subscribeOn(realmScheduler)
                                .unsubscribeOn(realmScheduler)
                                .observeOn(mediaScheduler)
                                .map {
                                    isDownloaded ->
                                    it.currentPlayingTrack!!.trackInfo.isSavedOnDisk = isDownloaded
                                    if (!isDownloaded) {
                                        // A missing file queues an ErrorAction for the reducer,
                                        // yet this state still continues on to the player.
                                        actionSubject.onNext(PlaybackAction.ErrorAction())
                                    }
                                    it
                                }
                        else -> Observable.just(it)
                    }
                }
                .switchMap { state ->
                    val track = state.currentPlayingTrack!!.trackInfo
                    // switchMap drops the previous track's playback subscription as soon as a
                    // newer state arrives, so only one source is observed at a time; the non-null
                    // assertion holds because trackless states stopped in flatMap.
                    val mediaSource = exoFactory.createMediaSource(TrackItem(track.trackId, track.toUri().toString()))
                    // Commands reach the player only while this state's track is available, on
                    // the media thread the player is built on.
                    val play = playerUiEventsSubject.observeOn(mediaScheduler).filter { state.isCurrentPlayable() }
                    exoFactory.observePlayback(mediaSource, play, state.canStartPlayback())
                }
                .doOnNext {
                    if(it is PlayerState.PlayerError) {
                        AppLogger.d("MediaPlayer playback error")
                        // Cleared before publishing, so observers never see an error state that
                        // still asks to play.
                        it.playWhenReady = false
                    }
                    // Example: if the connection is lost while Buffering, this gives true; a later
                    // play() once online then reloads the track through SelectTrack instead of
                    // sending Play.
                    playRequested = !networkStateObservable.isConnectedNow() and (it !is PlayerState.Paused)
                    playerEventsSubject.onNext(it)
                }
                .filter { it is PlayerState.Ended || it is PlayerState.PlayerError }
                .doOnNext {
                    AppLogger.i("MediaPlayer", "Next")
                    // Ended and error states become actions through fromPlayerState and re-enter
                    // the reducer, which decides what comes next.
                    actionSubject.onNext(PlaybackAction.fromPlayerState(it))
                }
                .subscribe()
    }

    /**
     * Buffers states for slow consumers; a new subscriber first receives the latest state.
     */
    fun observePlayerQueue(): Observable<PlaybackState> {
        return stateSubject.onBackpressureBuffer()
    }

    fun observePlayerState(): Observable<PlayerState> {
        return playerEventsSubject.asObservable().onBackpressureBuffer()
    }
    /**
     * Returns the last state the player reported, or null if it has reported none.
     */
    fun getCurrentPlayerState(): PlayerState? {
        return playerEventsSubject.value
    }

    fun toggleRepeat() {
        AppLogger.d("toggleRepeat")
        actionSubject.onNext(PlaybackAction.CycleRepeat())
    }

    fun setRepeat(repeatState: RepeatMode) {
        AppLogger.d("setRepeat")
        actionSubject.onNext(PlaybackAction.SetRepeat(repeatState))
    }

    fun toggleShuffle() {
        AppLogger.d("toggleShuffle")
        actionSubject.onNext(PlaybackAction.ToggleShuffle())
    }

    fun setShuffle(isShuffle: Boolean) {
        AppLogger.d("setShuffle")
        actionSubject.onNext(PlaybackAction.SetShuffle(isShuffle))
    }

    /**
     * startingIndex defaults to the first track; the reducer interprets it.
     */
    fun setPlaybackQueue(tracks: List<TrackModel>, startingIndex: Int = 0) {
        AppLogger.d("setNewPlaybackQueue")
        actionSubject.onNext(PlaybackAction.SetQueue(tracks, startingIndex))
    }

    fun addTracks(tracks: List<TrackModel>) {
        AppLogger.d("addTracksToPlaybackQueue")
        actionSubject.onNext(PlaybackAction.AppendTracks(tracks))
    }

    fun playNextTrack() {
        AppLogger.d("playNextTrack")
        actionSubject.onNext(PlaybackAction.NextTrack())
    }

    fun playPreviousTrack() {
        AppLogger.d("playPreviousTrack")
        actionSubject.onNext(PlaybackAction.PreviousTrack())
    }

    fun playTrack(trackModel: TrackModel) {
        AppLogger.d("playTrack")
        actionSubject.onNext(PlaybackAction.SelectTrack(trackModel))
    }

    fun playTrackAt(index: Int) {
        AppLogger.d("playTrackOnPosition")
        actionSubject.onNext(PlaybackAction.SelectIndex(index))
    }

    fun play() {
        AppLogger.d("play")
        val state = getCurrentPlayerState()
        // Rebuilds the current track in three cases: after an error, when a request was cut off
        // while offline and the network is back, or when the stored license is blank. Otherwise it
        // sends Play, which reaches the player only if the current state is playable.
        if ((state is PlayerState.PlayerError) or (playRequested and networkStateObservable.isConnectedNow()) or stateMachine.isStoredLicenseBlank) {
            // With no current track nothing happens.
            stateSubject.value.currentPlayingTrack?.let { playTrack(it.trackInfo) }
        } else playerUiEventsSubject.onNext(PlayerCommand.Play())
    }

    fun cleanUpQueue() {
        AppLogger.d("cleanUpQueue")
        actionSubject.onNext(PlaybackAction.ResetState())
    }

    fun pause() {
        AppLogger.d("pause")
        playerUiEventsSubject.onNext(PlayerCommand.Pause())
    }

    fun stop() {
        // Pauses the running session (focus loss, noisy output, the pause toggle); reloading the
        // track through StartPlayback restarted it playing.
        playerUiEventsSubject.onNext(PlayerCommand.Pause())
    }

    fun seekTo(position: Long) {
        AppLogger.d("seekTo -> $position")
        AppLogger.d("PlaybackPerformance", "Track seek at ${System.currentTimeMillis()}")
        playerUiEventsSubject.onNext(PlayerCommand.SeekTo(position))
    }

    fun setVolume(speed: Float) {
        playerUiEventsSubject.onNext(PlayerCommand.SetSpeed(speed))
    }


    fun setOffline(playWhenReady: Boolean) {
        actionSubject.onNext(PlaybackAction.SetOffline(playWhenReady))
    }


}
