/*
 * Starts or stops playback on the playback manager depending on a boolean, run through the
 * StateAwareUseCase base. The unauthenticated path is routed through the auth controller's
 * executeIfLicensed.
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

class TogglePlaybackUseCase(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier,
                            private val mediaController: RadioPlaybackManager,
                            deviceInfo: DeviceInfo,
                            private val authStateMachineManager: AuthController,
                            authManager: AuthStore) :
        StateAwareUseCase<Boolean, Unit>(
                Schedulers.from(threadExecutor), postExecutionThread.get(),
                authStateMachineManager, deviceInfo, authManager) {
    /**
     * true calls endSneakPeek and then resume, in that order, and false calls stopPlayback.
     * fromCallable defers the work, so nothing happens until subscription.
     */
    override fun buildUseCaseObservable(isPlaying: Boolean): Observable<Unit> {
        return Observable.fromCallable {
            if (isPlaying) {
                mediaController.endSneakPeek()
                mediaController.resume()
            } else {
                mediaController.stopPlayback()
            }
        }
    }

    override fun onUnauthenticated(isPlaying: Boolean): Observable<Unit> {
        // The same flag is passed on, so the licensed path performs the identical toggle.
        return authStateMachineManager.executeIfLicensed { buildUseCaseObservable(isPlaying) }
    }
}
