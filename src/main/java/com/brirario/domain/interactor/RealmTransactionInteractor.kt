/*
 * Follows an artist inside a Realm session as a use case that emits Unit. Subscribing runs a
 * callable that calls followArtist on the Realm instance that useRealm provides. When the base
 * class takes its unauthenticated path, the same observable is instead passed through the auth
 * controller's executeIfLicensed.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.followArtist
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import java.util.concurrent.Callable

class RealmTransactionInteractor(scheduler: Scheduler,
                                 postExecutionThread: SingleSupplier,
                                 deviceInfo: DeviceInfo,
                                 private val authStateMachineManager: AuthController,
                                 authManager: AuthStore) : StateAwareUseCase<ArtistModel, Unit>(
        scheduler, postExecutionThread.get(), authStateMachineManager, deviceInfo, authManager) {

    /**
     * The unauthenticated path does not fail outright. It hands the normal observable to
     * executeIfLicensed.
     */
    override fun onUnauthenticated(param: ArtistModel): Observable<Unit> {
        return authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }
    }

    /**
     * fromCallable postpones the Realm work until subscription and emits the callable's Unit
     * result once.
     */
    override fun buildUseCaseObservable(param: ArtistModel): Observable<Unit> = Observable.fromCallable(RealmTransactionCallable(param))

    /**
     * Holds the artist so the transaction can run later, when the observable is subscribed.
     */
    private class RealmTransactionCallable(private val param: ArtistModel) : Callable<Unit> {
        override fun call() {
            runRealmTransaction()
        }

        private fun runRealmTransaction() {
            useRealm {
                it.followArtist(param)
            }
        }

    }

}
