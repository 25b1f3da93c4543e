/*
 * Records a search query as a new ViewHistory row in Realm, stamped with the current time, and
 * emits Unit once the transaction commits.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.ViewHistory
import com.brirario.data.util.trimLowercase
import com.brirario.domain.core.useRealm
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class SaveSearchQuery constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier):
        UseCase<String, Unit>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: String): Observable<Unit> {
        return Observable.fromCallable {
            useRealm {realm->
                realm.executeTransaction { realm->
                    val search = ViewHistory()
                    // itemId keeps the trimLowercase form while itemType keeps the query exactly
                    // as typed, so both versions are stored in the row.
                    search.itemId = param.trimLowercase()
                    search.itemType = param
                    search.viewedAt = System.currentTimeMillis()
                    realm.copyToRealm(search)
                }
            }
        }
    }

}
