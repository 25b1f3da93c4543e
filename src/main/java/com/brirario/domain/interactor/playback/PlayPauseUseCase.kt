/*
 * Maps a boolean request to a media controller event behind the auth check of StateAwareUseCase:
 * true gives a play event and false a pause event. If the base class calls onUnauthenticated
 * instead, the auth controller is asked to handle its state effects and an auth error event is
 * emitted. Work runs on a scheduler built from the thread executor, and results are delivered on
 * the scheduler taken from the post execution supplier.
 */
package com.brirario.domain.interactor.playback

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Use case for track play pause control
 */
class PlayPauseUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val stateMachineManager: AuthController,
        deviceInfo: DeviceInfo,
        authManager: AuthStore
) : StateAwareUseCase<Boolean, PlayPauseUseCase.MediaControllerEvent>(
        Schedulers.from(threadExecutor),
        postExecutionThread.get(),
        stateMachineManager,
        deviceInfo,
        authManager
) {

    override fun buildUseCaseObservable(param: Boolean): Observable<MediaControllerEvent> {
        // Each call builds a fresh event, so the returned observable emits exactly one item and
        // then completes.
        val observable: Observable<MediaControllerEvent> = if (param) {
            Observable.just(MediaControllerEvent.PlayEvent())
        } else {
            Observable.just(MediaControllerEvent.PauseEvent())
        }
        return observable
    }

    override fun onUnauthenticated(param: Boolean): Observable<MediaControllerEvent> {
        // Runs as soon as onUnauthenticated is called, before anything subscribes to the returned
        // observable.
        stateMachineManager.handleStateEffects()
        return Observable.just(MediaControllerEvent.AuthErrorEvent())
    }

    /**
     * The events hold no state and do not override equals, so two instances never compare equal
     * and must be told apart by type.
     */
    sealed class MediaControllerEvent {
        class PlayEvent: MediaControllerEvent()
        class PauseEvent: MediaControllerEvent()
        class AuthErrorEvent: MediaControllerEvent()
    }
}
