/*
 * Emits the snap's thumbnail url when it is set, and otherwise asks ThumbnailGenerator to make one
 * from the snap's local video name.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.SnapModel
import com.brirario.domain.player2.ThumbnailGenerator
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class ThumbnailUrlInteractor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val thumbnailManager: ThumbnailGenerator)
    : UseCase<SnapModel, String>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: SnapModel): Observable<String> {
        // Only an empty url triggers generation, and any other value is emitted as is without
        // checking that it still resolves.
        return if (param.thumbnailUrl.isNotEmpty()) {
            Observable.just(param.thumbnailUrl)
        } else thumbnailManager.generateThumbnail(param.localVideoName)
    }
}
