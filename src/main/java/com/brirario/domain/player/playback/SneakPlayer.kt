/*
 * Plays one track at a time through an RxJava pipeline built in init. loadTrack pushes an action,
 * which is folded into a PlaybackState and published on stateSubject; a media source is then built
 * for the current track, and playback switches to that track's stream, cancelling the previous
 * one. Each PlayerState is republished, together with a count of consecutive suppressed states.
 * When that count equals targetAtom, reset sends Pause through playerEventsSubject, which the
 * playback stream reads commands from.
 */
package com.brirario.domain.player.playback

import com.brirario.domain.core.toUri
import com.brirario.domain.downloadqueue.model.TrackItem
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlayerMediaSourceFactory
import com.brirario.domain.player.playback.model.MediaPlayerTrack
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerCommand
import com.brirario.domain.player.video.PlayerState
import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class SneakPlayer constructor(
     private val exoFactory: PlayerMediaSourceFactory,
     private val mediaScheduler: Scheduler) {

    /**
     * Seeded with an empty state so the scan in init has a starting value and new observers get a
     * state at once.
     */
    private val stateSubject: BehaviorSubject<PlaybackState> = BehaviorSubject.create(PlaybackState(null, emptyList()))
    private val actionSubject: BehaviorSubject<StateAction> = BehaviorSubject.create()
    private val playerEventsSubject: PublishSubject<PlayerCommand> = PublishSubject.create()
    private val playerStateSubject: BehaviorSubject<PlayerState> = BehaviorSubject.create()
    private val playerPlaybackSubject = BehaviorSubject.create<Int>()

    companion object {
        // A companion var, so every instance shares one value.
        private var targetAtom = 45
    }

    private sealed class StateAction {
        abstract fun apply(state: PlaybackState): PlaybackState

        class SetTrackAction(private val track: TrackModel) : StateAction() {
            override fun apply(state: PlaybackState): PlaybackState {
                // Sets playOnStart, which is later passed to observePlayback, so a newly loaded
                // track starts without a separate play command.
                return state.copy(currentPlayingTrack = MediaPlayerTrack(0, track), applyImmediate = true, playOnStart = true)
            }
        }
    }

    init {
        actionSubject.onBackpressureBuffer()
                .observeOn(mediaScheduler)
                // Each action is applied to the state accumulated so far, starting from the current state
                .scan(stateSubject.value) { state, action -> action.apply(state) }
                .doOnNext { stateSubject.onNext(it) }
                .flatMap { if (it.currentPlayingTrack != null) Observable.just(it) else Observable.empty() }
                .switchMap {

                    // Load first time, or reuse?
                    val mediaSource = exoFactory.createMediaSource(TrackItem(it.currentPlayingTrack!!.trackInfo.trackId, it.currentPlayingTrack!!.trackInfo.toUri().toString()))
                    // With switchMap, earlier tracks' playback streams are cancelled when a new
                    // track loads.
                    exoFactory.observePlayback(mediaSource, playerEventsSubject, it.playOnStart)
                }
                .doOnNext {
                    // playWhenReady is cleared before publishing, so observers see the errored
                    // state as not playing.
                    if (it is PlayerState.PlayerError) {
                        util.log.AppLogger.d("SneakPlayer playback error")
                        it.playWhenReady = false;
                    }
                    playerStateSubject.onNext(it)
                }
                .scan(0) { prev, item -> if (item.suppressed) prev + 1 else 0 }
                .doOnNext{ util.log.AppLogger.d("SneakPlayer playback atom -> ${it}")}
                .doOnNext { playerPlaybackSubject.onNext(it) }
                .filter { it == targetAtom }
                .doOnNext { reset() }
                .subscribe({ }, { util.log.AppLogger.w(it.message) })
    }

    fun observeState(): Observable<PlaybackState> = stateSubject

    fun observePlayerState(): Observable<PlayerState> = playerStateSubject.asObservable().onBackpressureBuffer()

    fun observePlaybackAtoms(): Observable<Int> = playerPlaybackSubject.asObservable().onBackpressureBuffer()

    fun loadTrack(trackModel : TrackModel) {
        actionSubject.onNext(StateAction.SetTrackAction(trackModel))
    }

    /**
     * Only sends a Pause command; it leaves the state and the running count unchanged.
     */
    fun reset() {
        playerEventsSubject.onNext(PlayerCommand.Pause())
    }
}
