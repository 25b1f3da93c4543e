/*
 * Merges the player's queue and play state into one MediaState stream. Each time either source
 * emits, it packs together the current track, the index-ordered track list, the repeat, shuffle
 * and play-when-ready flags, and the controller's session. Nothing is emitted until both sources
 * have emitted once.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.model.MediaState
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.order.sortedByIndex
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

open class ObserveCurrentTrackUseCase(threadExecutor: ThreadExecutor,
                                      postExecutionThread: SingleSupplier,
                                      private val mediaController: RadioPlaybackManager) :
        UseCase<Unit, MediaState>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<MediaState> {
        return Observable.combineLatest(mediaController.observePlayerQueue(),
                mediaController.observePlayerState()) { queue, playerState ->
            val currentTrack = queue.currentPlayingTrack?.trackInfo
            val list = queue.playbackQueue.sortedByIndex()
                    .map { it.trackInfo }
            val repeatMode = queue.repeat
            val shuffle = queue.isShuffle
            val playWhenReady = playerState.playWhenReady
            // The session is read on each combine and is not observed, so a session change alone
            // emits nothing.
            val session = mediaController.session
            // Downstream, a state is dropped only if it equals the previous one and holds the very
            // same track object.
            MediaState(currentTrack, list, repeatMode, shuffle, playWhenReady, session)
        }.distinctUntilChanged { old, new ->
            old == new && old.currentPlayingTrack === new.currentPlayingTrack
        }
    }
}
