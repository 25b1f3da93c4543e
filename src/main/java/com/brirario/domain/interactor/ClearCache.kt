/*
 * Deletes every ViewHistory record from Realm in one transaction, then completes without emitting
 * an item.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.ViewHistory
import com.brirario.domain.core.useRealm
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class ClearCache(scheduler: Scheduler, postExecutionThread: SingleSupplier)
  : UseCase<Unit, Unit>(scheduler, postExecutionThread) {

  override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
    // Because of defer, the deletion runs on each subscription, not when the observable is built.
    return  Observable.defer {
      Observable.create<Unit> { subscriber ->
        useRealm({ realm ->
          realm.executeTransaction {
            it.delete(ViewHistory::class.java)
          }
        })
        subscriber.onCompleted()
      }
    }
  }
}
