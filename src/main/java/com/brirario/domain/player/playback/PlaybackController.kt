/*
 * Plays one track source at a time (instrumental audio, plain video, or video with a synced
 * instrumental track for karaoke) and exposes player states as Rx streams. Public methods push
 * commands into playerUiEventsSubject or sources into sourceSubject; the init block switch-maps
 * each source into its playback Observable on mediaScheduler. Every player listens to the shared
 * playerCommands stream, so one command reaches whichever players the active source built. A
 * second pipeline folds StateUpdate events into a PlaybackAudioState clock and republishes its
 * state through playbackAudioStateSubject.
 */
package com.brirario.domain.player.playback

import android.view.Surface
import com.brirario.data.util.EMPTY
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlayerMediaSourceFactory
import com.brirario.domain.player.playback.model.MediaPlayerTrack
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerCommand
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.storage.StorageFacade
import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class PlaybackController(
            val videoFactory: PlayerMediaSourceFactory,
            val audioFactory: PlayerMediaSourceFactory,
            private val mediaScheduler: Scheduler,
            private val fileManager: StorageFacade
) {
      /**
       * Public interface
       */

      fun getVideoState(): Observable<PlayerState> = videoStateSubject.asObservable()

      /**
       * Drops emissions a slow subscriber has not requested instead of buffering; video state has
       * no such operator.
       */
      fun getAudioState(): Observable<PlayerState> =
                  audioStateSubject.asObservable().onBackpressureDrop()

      fun getPlaybackKaraokeState(): Observable<PlaybackState> =
                  karaokeStateSubject.asObservable().onBackpressureDrop()

      fun getPlaybackAudioState(): Observable<PlayerState> =
                  playbackAudioStateSubject.asObservable().onBackpressureDrop()

      /**
       * Sent through sourceSubject, so the init block's switchMap unsubscribes whatever source was
       * playing before this one starts.
       */
      fun playInstrumental(instrTrackId: String) = sourceSubject.onNext(InstrumentalSource(instrTrackId))

      /**
       * With a null instrTrackId only the video player is built; constraintsObservable, when
       * given, adds later constraint changes after the initial karaokeConstraints.
       */
      fun playKaraoke(videoInfo: SnapItem,
                      instrTrackId: String?,
                      karaokeConstraints: KaraokeConstraints,
                      constraintsObservable: Observable<KaraokeConstraints>?) =
                  sourceSubject.onNext(KaraokeSource(TrackInfo(videoInfo, instrTrackId, karaokeConstraints), constraintsObservable))

      fun playVideo(videoInfo: SnapItem) = sourceSubject.onNext(VideoSource(TrackInfo(videoInfo)))

      /**
       * The original track is reported at index 0, through currentPlayingTrack.
       */
      fun playOriginalTrack(originalTrack: TrackModel) {
            // karaokeStateSubject is a PublishSubject, so only subscribers present at this moment
            // receive this state.
            playerUiEventsSubject.onNext(PlayerCommand.Play())
            karaokeStateSubject.onNext(
                        PlaybackState(
                                    currentPlayingTrack = MediaPlayerTrack(0, originalTrack)
                        )
            )
      }

      /**
       * The ResetUpdate puts the audio clock back to time 0, which passes the interval filter and
       * republishes Idle.
       */
      fun stopPlayback() {
            playerUiEventsSubject.onNext(PlayerCommand.Pause())
            playbackStateSubject.onNext(StateUpdate.ResetUpdate())
      }

      fun setVolume(volume: Float) = playerUiEventsSubject.onNext(PlayerCommand.SetSpeed(volume))

      fun setSurface(surface: Surface?) = playerUiEventsSubject.onNext(PlayerCommand.SetSurface(surface))

      fun pause() = playerUiEventsSubject.onNext(PlayerCommand.Stop())

      /**
       * EmptySource first tears down the running player chain via switchMap, then the clock is
       * reset, then the stop command goes out.
       */
      fun reset() {
            sourceSubject.onNext(EmptySource())
            playbackStateSubject.onNext(StateUpdate.ResetUpdate())
            pause()
      }

      fun seekToKaraokeStart(const: KaraokeConstraints) {
            // Only the video start is sent here; the instrumental player's copy of a SeekTo gets
            // instrumentalTrackOffset added in loadTrack.
            playerUiEventsSubject.onNext(PlayerCommand.SeekTo(const.editorVideoStartPosition))
      }

      fun seekTo(position: Long) {
            playerUiEventsSubject.onNext(PlayerCommand.SeekTo(position))
      }

      /**
       * Internal parts
       */

      private val audioStateSubject = BehaviorSubject.create<PlayerState>()
      private val videoStateSubject = BehaviorSubject.create<PlayerState>()
      /**
       * A PublishSubject keeps no history, so a command sent before a player subscribes is lost.
       */
      private val playerUiEventsSubject = PublishSubject.create<PlayerCommand>()
      // The players are built on the media scheduler's thread, and ExoPlayer is used from that thread only.
      private val playerCommands = playerUiEventsSubject.observeOn(mediaScheduler)
      private val sourceSubject = PublishSubject.create<PlaybackSource>()
      private val karaokeStateSubject = PublishSubject.create<PlaybackState>()
      /**
       * BehaviorSubject replays the last update to the scan below when it subscribes.
       */
      private val playbackStateSubject = BehaviorSubject.create<StateUpdate>()
      private val playbackAudioStateSubject = BehaviorSubject.create<PlayerState>()

      init {
            // The chain's only subscriber is here, so nothing else consumes the returned player
            // states; they leave only through the doOnNext side effects that feed the state
            // subjects.
            sourceSubject
                        .observeOn(mediaScheduler)
                        .switchMap { it.createSource() }
                        .subscribeOn(mediaScheduler)
                        .subscribe()

            // With latencyMs 200 and positionIntervalMs 1000, clock times 200, 400, 600 and 800
            // are filtered out and 1000 passes, so roughly every fifth AdvanceTimeUpdate is
            // republished; the seed at time 0 passes as well.
            playbackStateSubject
                        .scan(PlaybackAudioState()) { state, update -> update.apply(state) }
                        .filter { it.time % timings.positionIntervalMs == 0L }
                        .subscribe { playbackAudioStateSubject.onNext(it.state) }
      }

      /**
       * Builds the video player and, when an instrumental id exists, an audio player driven by the
       * same commands, then watches state and constraints together to stop at the karaoke end and
       * to reseek when constraints change.
       */
      private fun loadTrack(trackInfo: TrackInfo,
                            constraints: Observable<KaraokeConstraints>?
      ): Observable<PlayerState> {

            // The initial constraints are always emitted first, so combineLatest below can fire
            // before the external observable produces anything.
            val karaokeConstraints = constraints?.let {
                        Observable.merge(
                                    Observable.just(trackInfo.karaokeConstraints),
                                    it
                        )
            } ?: Observable.just(trackInfo.karaokeConstraints)

            val mediaSource = videoFactory.createMediaSource(trackInfo.fileInfo)
            var playerState = videoFactory.observePlayback(mediaSource, playerCommands, false).doOnNext { videoStateSubject.onNext(it) }

            // combineLatest re-emits the latest command whenever constraints change, so the audio
            // player receives that command again with the new offset.
            trackInfo.instrTrackId?.let { instrTrackId ->
                  val audioPlayerUiEvents = Observable.combineLatest(playerCommands, karaokeConstraints) { uiEvent, constraint ->
                              uiEvent.addKaraokeOffset(constraint)
                  }

                  // The stored file is looked up by id with an empty url, and its path becomes the
                  // url of the audio source.
                  val instrTrackUrl = fileManager.getFile(SnapItem(instrTrackId, EMPTY)).getPath()
                  val audioSource = audioFactory.createMediaSource(SnapItem(instrTrackId, instrTrackUrl))
                  // withLatestFrom emits nothing until the video player has emitted at least once.
                  val audioPlayer = audioFactory.observePlayback(audioSource, audioPlayerUiEvents, false).doOnNext { audioStateSubject.onNext(it) }
                  // the audio player drives the stream, but the video state is what gets emitted
                  playerState = audioPlayer.onBackpressureBuffer().withLatestFrom(playerState) { _, videoState -> videoState }
            }

            // The seed pair (null, null) makes the first real pair differ in constraints, so the
            // first emission always seeks to the karaoke start; the seed itself is removed by the
            // filter.
            return Observable
                        .combineLatest(playerState, karaokeConstraints) { s, c -> s to c }
                        .observeOn(mediaScheduler)
                        .scan(Pair<PlayerState?, KaraokeConstraints?>(null, null)) { prev, pair ->
                              val (playerState, constraints) = pair
                              // Ended or PlayerError stops playback, which also resets the audio
                              // clock.
                              when {
                                    (playerState is PlayerState.Paused && constraints.editorVideoDuration > 0) -> {
                                          checkKaraokeEnd(constraints, playerState)
                                    }
                                    (playerState is PlayerState.Ended || playerState is PlayerState.PlayerError) -> stopPlayback()
                              }
                              if (prev.second != pair.second) seekToKaraokeStart(constraints)
                              pair
                        }
                        .filter { it.first != null }
                        .map { it.first!! }
      }

      /**
       * Example: start 10000 and duration 30000 give an end of 40000; a Paused state with
       * playWhenReady at position 40000 or more stops playback and publishes Ended as the video
       * state.
       */
      private fun checkKaraokeEnd(constraints: KaraokeConstraints, playerState: PlayerState.Paused) {
            val karaokeEndPos = constraints.editorVideoStartPosition + constraints.editorVideoDuration

            if (playerState.playWhenReady && playerState.position >= karaokeEndPos) {
                  stopPlayback()
                  videoStateSubject.onNext(PlayerState.Ended())
            }
      }

      /**
       * Only SeekTo is shifted: a seek to 5000 with offset 300 becomes 5300 for the instrumental
       * player; every other command passes unchanged.
       */
      private fun PlayerCommand.addKaraokeOffset(constraints: KaraokeConstraints) = if (this is PlayerCommand.SeekTo) {
            PlayerCommand.SeekTo(seekPosition + constraints.instrumentalTrackOffset)
      } else {
            this
      }

      /**
       * Clock value folded from StateUpdate events; time grows by latencyMs per audio state.
       */
      data class PlaybackAudioState(val time: Long = 0L, val state: PlayerState = PlayerState.Idle())

      interface PlaybackSource {
            fun createSource(): Observable<PlayerState>
      }

      inner class InstrumentalSource(private val instrTrackId: String) : PlaybackSource {

            /**
             * Each state the audio player emits also advances the clock by one latency step.
             */
            override fun createSource(): Observable<PlayerState> {
                  val instrTrackUrl = fileManager.getFile(SnapItem(instrTrackId, EMPTY)).getPath()
                  val mediaSource = audioFactory.createMediaSource(SnapItem(instrTrackId, instrTrackUrl))
                  return audioFactory
                              .observePlayback(mediaSource, playerCommands, false, true, timings.latencyMs)
                              .doOnNext { audioStateSubject.onNext(it) }
                              .doOnNext { playbackStateSubject.onNext(StateUpdate.AdvanceTimeUpdate(it)) }
            }

      }

      inner class VideoSource(private val trackInfo: TrackInfo) : PlaybackSource {

            override fun createSource(): Observable<PlayerState> {
                  // The created source is passed through wrapMediaSource before playback, unlike
                  // the karaoke path.
                  val mediaSource = videoFactory.wrapMediaSource(videoFactory.createMediaSource(trackInfo.fileInfo))
                  return videoFactory
                              .observePlayback(mediaSource, playerCommands, true, true)
                              .doOnNext { videoStateSubject.onNext(it) }
            }

      }

      inner class KaraokeSource(private val trackInfo: TrackInfo,
                                private val constraintsObservable: Observable<KaraokeConstraints>?
      ) : PlaybackSource {

            override fun createSource(): Observable<PlayerState> = loadTrack(trackInfo, constraintsObservable)

      }

      inner class EmptySource : PlaybackSource {

            /**
             * Completes at once, so switching to it only ends the previous source's playback
             * chain.
             */
            override fun createSource(): Observable<PlayerState> = Observable.empty()

      }

      sealed class StateUpdate {

            abstract fun apply(state: PlaybackAudioState): PlaybackAudioState

            class ResetUpdate : StateUpdate() {
                  override fun apply(state: PlaybackAudioState): PlaybackAudioState = PlaybackAudioState()
            }

            /**
             * Stores the new player state and adds latencyMs to the time, independent of the
             * player's own position.
             */
            class AdvanceTimeUpdate(val playerState: PlayerState = PlayerState.Idle()) : StateUpdate() {
                  override fun apply(state: PlaybackAudioState): PlaybackAudioState {
                        return state.copy(
                                    time = state.time + timings.latencyMs,
                                    state = playerState
                        )
                  }
            }

      }

      /**
       * Positions and durations are in the same units as SeekTo positions; a duration of 0 turns
       * off the end check in loadTrack.
       */
      data class KaraokeConstraints(
                  val editorVideoStartPosition: Long = 0,
                  val editorVideoDuration: Long = 0,
                  val instrumentalTrackOffset: Long = 0
      )

      data class TrackInfo(val fileInfo: SnapItem, val instrTrackId: String? = null, val karaokeConstraints: KaraokeConstraints = KaraokeConstraints())

      /**
       * Reads the companion values on each access rather than copying them at construction.
       */
      private class PlaybackTimings {
            val positionIntervalMs: Long get() = POSITION_FREQUENCY_MS
            val latencyMs: Long get() = LATENCY_MS
      }

      companion object {

            private var POSITION_FREQUENCY_MS = 1000L
            private val timings = PlaybackTimings()
            /**
             * Initialized after timings and POSITION_FREQUENCY_MS, giving 1000 / 5 = 200.
             */
            private var LATENCY_MS = timings.positionIntervalMs / 5

      }
}
