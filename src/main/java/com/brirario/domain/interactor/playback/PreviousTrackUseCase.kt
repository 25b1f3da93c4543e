/*
 * Restarts the current track or steps back through RadioPlaybackManager, deferring the call until
 * subscription. When unauthenticated it does not fail outright: it hands the same observable to
 * the auth controller's executeIfLicensed, which decides whether the call proceeds.
 */
package com.brirario.domain.interactor.playback

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Use case that controls skipping to the previous track
 */
class PreviousTrackUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager,
        deviceInfo: DeviceInfo,
        private val authStateMachineManager: AuthController,
        authManager: AuthStore
) : StateAwareUseCase<Unit, Unit>(
        Schedulers.from(threadExecutor),
        postExecutionThread.get(),
        authStateMachineManager,
        deviceInfo,
        authManager
) {
    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        // fromCallable wraps the Unit result, so the observable emits one Unit and completes, and
        // any exception thrown by the manager arrives as onError.
        return Observable.fromCallable { mediaController.restartOrPlayPrevious() }
    }

    /**
     * A lambda is passed, so no playback call happens until executeIfLicensed invokes it and the
     * result is subscribed.
     */
    override fun onUnauthenticated(param: Unit) = authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
}
