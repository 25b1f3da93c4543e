/*
 * Exposes the leaf-screen models published on the shared DefaultProfileInteractor as a use case
 * stream that takes no parameter.
 */
package com.brirario.domain.interactor.profile

import com.brirario.domain.model.UserProfileLeafScreenModel
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

import rx.Observable

class ProfileEditInteractor(threadExecutor: ThreadExecutor,
                            postExecutionThread: SingleSupplier,
                            private val leafScreenLoadedObservable: DefaultProfileInteractor)
    : UseCase<Unit, UserProfileLeafScreenModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<UserProfileLeafScreenModel> {
        // onBackpressureDrop discards models a slow subscriber has not requested instead of
        // buffering them. Because nothing is replayed, models published before subscription are
        // never seen.
        return leafScreenLoadedObservable.observeLeafScreen()
                .onBackpressureDrop()
    }
}
