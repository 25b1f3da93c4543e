/*
 * Adds one track to the library and then to the playback manager, all inside a callable that runs
 * on subscription. When unauthenticated, the same build is wrapped in executeIfLicensed.
 */
package com.brirario.domain.interactor.download

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.addTrackToLibrary
import com.brirario.domain.core.useRealm
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class RemoveDownloadTrackUseCase(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier,
        val mediaController: RadioPlaybackManager,
        deviceInfo: DeviceInfo,
        private val authStateMachineManager: AuthController,
        authManager: AuthStore)
    : StateAwareUseCase<TrackModel, Unit>(scheduler, postExecutionThread.get(), authStateMachineManager, deviceInfo, authManager) {

    override fun buildUseCaseObservable(param: TrackModel): Observable<Unit> {
        return Observable.fromCallable {
            useRealm({ realm ->
                realm.executeTransaction {
                    realm.addTrackToLibrary(param)
                }
                // Realm's executeTransaction commits before it returns, so the library row is
                // already written when the playback manager receives the track.
                mediaController.addTrack(param)
            })
        }
    }

    /**
     * Reuses the normal build, so the work is the same and only whether it runs depends on
     * executeIfLicensed.
     */
    override fun onUnauthenticated(param: TrackModel): Observable<Unit> {
        return authStateMachineManager.executeIfLicensed {
            buildUseCaseObservable(param)
        }
    }
}
