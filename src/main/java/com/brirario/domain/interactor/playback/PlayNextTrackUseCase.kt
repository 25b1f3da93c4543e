/*
 * Skips to the next track on the playback manager, wrapped as a use case that the
 * StateAwareUseCase base runs with the executor as scheduler and the supplied post-execution
 * scheduler. When the base reports an unauthenticated state, the same action is routed through the
 * auth controller's executeIfLicensed.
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

class PlayNextTrackUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager,
        deviceInfo: DeviceInfo,
        private val authStateMachineManager: AuthController,
        authManager: AuthStore) :
        StateAwareUseCase<Unit, Unit>(Schedulers.from(threadExecutor), postExecutionThread.get(),
                authStateMachineManager, deviceInfo, authManager) {
    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        // fromCallable defers playNext until subscription, so building the observable alone
        // changes nothing.
        return Observable.fromCallable {
            mediaController.playNext()
        }
    }

    override fun onUnauthenticated(param: Unit): Observable<Unit> {
        return authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
    }
}
