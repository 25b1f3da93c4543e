/*
 * Wraps one track in a one-element list and reuses the list-based delete use case, so single and
 * batch removals share the same path to the playback manager.
 */
package com.brirario.domain.interactor.download

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * Removes a single track from the download list.
 */
class DeleteFromDownloadListUseCase(threadExecutor: ThreadExecutor,
                                    postExecutionThread: SingleSupplier,
                                    private val deleteFromDownloadListUseCase: DeleteTracksFromDownloadListUseCase)
    : UseCase<TrackModel, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Only builds the delegate's observable, so the removal happens when this observable is
     * subscribed.
     */
    override fun buildUseCaseObservable(model: TrackModel): Observable<Unit> = deleteFromDownloadListUseCase.buildUseCaseObservable(listOf(model))

}
