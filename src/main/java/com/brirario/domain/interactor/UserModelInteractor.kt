/*
 * Resolves a user model by id. An empty id completes without emitting. Otherwise the auth state is
 * read once: in ProfileState a cached CachedEntry mapped to the domain is used when present,
 * falling back to ProfileInteractor. Every other state goes straight to ProfileInteractor.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedEntry
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.toAlbumInfoDomain
import com.brirario.domain.interactor.profile.ProfileInteractor
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class UserModelInteractor(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier,
        private val getUserProfileUseCase: ProfileInteractor,
        private val stateMachineManager: AuthController)
    : UseCase<String, UserModel>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(userId: String): Observable<UserModel> {
        if (userId.isEmpty()) return Observable.empty()
        // first() takes only the current auth state, so later state changes do not rerun the
        // lookup.
        return stateMachineManager.observeState().first().flatMap { state ->
            if (state == AuthState2.ProfileState) { // in this state the cached user is used when present
                useRealm { realm ->
                    val cachedEntry = realm.where(CachedEntry::class.java).equalTo("id", userId).findFirst()
                    // The cached entry is mapped to a domain model inside the block, so no Realm
                    // object leaves it.
                    if (cachedEntry == null) getUserProfileUseCase.buildUseCaseObservable(userId)
                    else Observable.just(cachedEntry.toAlbumInfoDomain())
                }
            } else getUserProfileUseCase.buildUseCaseObservable(userId)
        }
    }
}
