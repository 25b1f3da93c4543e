/*
 * Hands a list of tracks to the playback manager's cancelDownload call, run lazily when the
 * returned observable is subscribed.
 */
package com.brirario.domain.interactor.download

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class DownloadTracksUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: SingleSupplier,
                            private val mediaController: RadioPlaybackManager) : UseCase<List<TrackModel>, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Unit> {
        return Observable.fromCallable {
            // Runs once per subscription, with the list passed on as given: no filtering,
            // deduplication or empty check.
            mediaController.cancelDownload(param)
        }
    }
}
