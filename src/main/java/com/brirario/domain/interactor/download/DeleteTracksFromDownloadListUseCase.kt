/*
 * Removes a list of tracks through the playback manager. The call is deferred until the returned
 * observable is subscribed, and the single emitted value is whatever removeTracks returns.
 */
package com.brirario.domain.interactor.download

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class DeleteTracksFromDownloadListUseCase(threadExecutor: ThreadExecutor,
                                          postExecutionThread: SingleSupplier,
                                          private val mediaController: RadioPlaybackManager) : UseCase<List<TrackModel>, Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Unit> =
            Observable.fromCallable {
                // Runs again on every subscription, and the list is passed on exactly as given,
                // with no filtering or deduplication.
                mediaController.removeTracks(param)
            }
}
