package com.brirario.domain.interactor.sync

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class AudioVideoSyncUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val audio: AudioEvents,
        private val video: VideoEvents
) : UseCase<Unit, Unit>(
        threadExecutor,
        postExecutionThread
) {
    /**
     * Emits once per matched pair: the third audio signal pairs with the third video signal, so
     * one stream running ahead is buffered until the other catches up.
     */
    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        return Observable.zip(
                audio.observeAudio(),
                video.observeVideo(),
                { _, _ -> } // Combine function
        )

    }
}
