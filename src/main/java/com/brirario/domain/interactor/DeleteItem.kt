/*
 * Upserts the given UserModel into Realm inside one transaction and reports completion as a single
 * Unit emission.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.upsertUser
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.UserModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class DeleteItem constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier):
        UseCase<UserModel, Unit>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: UserModel): Observable<Unit> {
        // fromCallable defers the write until subscription, and any exception thrown by the
        // transaction reaches subscribers as onError.
        return Observable.fromCallable {
            useRealm { realm ->
                realm.executeTransaction {
                    realm.upsertUser(param)
                }
            }
        }
    }


}
