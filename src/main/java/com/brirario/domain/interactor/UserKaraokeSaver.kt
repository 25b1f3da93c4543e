/*
 * Updates the fields of a stored snapshot in Realm and records an add sync event of the user
 * karaoke type, both in one transaction, emitting Unit when done. fromCallable defers the work
 * until subscription, and it runs on the schedulers given to UseCase.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.domain.core.recordSyncEvent
import com.brirario.domain.core.updateSnapshotFields
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.SnapModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class UserKaraokeSaver(scheduler: Scheduler,
                       postExecutionThread: SingleSupplier) : UseCase<SnapModel, Unit>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: SnapModel): Observable<Unit> {
        return Observable.fromCallable {
            useRealm { realm ->
                realm.executeTransaction {
                    realm.updateSnapshotFields(param)
                    // The event is keyed by remoteId. It commits or rolls back together with the
                    // field update, because Realm cancels the whole transaction when either step
                    // throws.
                    realm.recordSyncEvent(param.remoteId, SyncEventType.UserKaraokeType, SyncActions.add)
                }
            }
        }
    }
}
