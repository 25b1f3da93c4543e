/*
 * Adds one track to the playback manager's queue through addTrackToQueue, which runs on the
 * thread-executor scheduler when the observable is subscribed. The base class picks the path from
 * auth state; unauthenticated calls are routed through executeIfLicensed with the same builder.
 */
package com.brirario.domain.interactor.playback

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Interactor for playing a single track.
 */
class PlayTrack(
        private val threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager,
        deviceInfo: DeviceInfo,
        private val authStateMachineManager: AuthController,
        authManager: AuthStore
) : StateAwareUseCase<TrackModel, Unit>(Schedulers.from(threadExecutor), postExecutionThread.get(), authStateMachineManager, deviceInfo, authManager) {

    /**
     * Deferred by fromCallable, so nothing is queued until subscription.
     */
    override fun buildUseCaseObservable(param: TrackModel) = Observable.fromCallable { mediaController.addTrackToQueue(param) }

    override fun onUnauthenticated(param: TrackModel) = authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
}
