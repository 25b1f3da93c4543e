package com.brirario.domain.interactor.sync

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.Subscriber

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
     * Listens at once rather than from the worker: the encoders' signals are not kept, and the
     * recorder is stopped right after this is called, so a later subscription can miss them.
     */
    override fun execute(param: Unit, useCaseSubscriber: Subscriber<Unit>) {
        addSubscription(buildUseCaseObservable(param).observeOn(postExecutionScheduler).subscribe(useCaseSubscriber))
    }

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
