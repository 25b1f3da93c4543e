/*
 * Upserts the given SnapModel into Realm inside one transaction and emits a single Unit when the
 * write finishes.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.upsertSnapshot
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.SnapModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class InsertItem constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier):
        UseCase<SnapModel, Unit>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: SnapModel): Observable<Unit> {

        // Nothing is written until something subscribes, and a failed transaction surfaces as
        // onError rather than as a thrown exception.
        return Observable.fromCallable {
            useRealm {realm->
                realm.executeTransaction {
                    realm.upsertSnapshot(param)
                }
            }
        }
    }
}
