/*
 * Maps each playback queue update to a QueueState that holds the tracks in index order and the
 * current track. An update is skipped when both its list and its current track equal the previous
 * ones.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.model.TrackModel
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.player.order.sortedByIndex
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ObservePlaylistStateUseCase(threadExecutor: ThreadExecutor,
                                  postExecutionThread: SingleSupplier,
                                  private val mediaController: RadioPlaybackManager) :
        UseCase<Unit, ObservePlaylistStateUseCase.QueueState>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<QueueState> {
        return mediaController.observePlayerQueue()
                .map {
                    val list = it.playbackQueue.sortedByIndex()
                            .map { it.trackInfo }
                    // The current track stays null when the queue has no current entry.
                    QueueState(list, it.currentPlayingTrack?.trackInfo)
                }
                .distinctUntilChanged { old, new -> (old.list == new.list) and (old.currentTrack == new.currentTrack) }
    }

    class QueueState(val list: List<TrackModel>,
                     val currentTrack: TrackModel?) {
        /**
         * indexOf gives -1 when the current track is null or absent, which yields 1. A current
         * track at index 0 yields 2, and one at index 3 yields 5.
         */
        var position: Int = list.indexOf(currentTrack) + 1 + 1
            private set
    }
}
