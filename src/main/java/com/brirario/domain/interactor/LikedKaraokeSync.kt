/*
 * Stores a like or unlike of a snapshot in Realm and records a matching sync event in the same
 * transaction, emitting Unit once done. The work is deferred by fromCallable until subscription.
 * When the user is unauthenticated, onUnauthenticated passes this same observable through
 * executeIfLicensed on the auth controller instead of running it directly.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.Download
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.deleteSnapshot
import com.brirario.domain.core.recordSyncEvent
import com.brirario.domain.core.upsertSnapshot
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.SnapModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class LikedKaraokeSync(scheduler: Scheduler,
                       postExecutionThread: SingleSupplier,
                       private val authStateMachineManager: AuthController,
                       deviceInfo: DeviceInfo,
                       private val prefs: AppPreferences,
                       authManager: AuthStore
) : StateAwareUseCase<SnapModel, Unit>(scheduler,
        postExecutionThread.get(),
        authStateMachineManager,
        deviceInfo,
        authManager) {

    override fun onUnauthenticated(param: SnapModel): Observable<Unit> =
            authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }

    override fun buildUseCaseObservable(param: SnapModel): Observable<Unit> {
        // fromCallable delays the Realm work until subscription, and its Unit result is the single
        // emitted item.
        return Observable.fromCallable {
            useRealm { realm ->
                realm.executeTransaction {
                    // A like always upserts the snapshot and records an add event for the
                    // snapshot's remoteId.
                    if (param.isLiked) {
                        realm.upsertSnapshot(param)
                        realm.recordSyncEvent(param.remoteId, SyncEventType.LikedKaraokeType, SyncActions.add)
                    } else {
                        // On unlike, a snapshot owned by another user has its stored Download with
                        // the same id removed, if one exists. The user's own snapshot is upserted
                        // instead, so it is kept.
                        if (param.user.id != prefs.getUserId()) {
                            val download = realm.where(Download::class.java)
                                    .equalTo("id", param.id)
                                    .findFirst()
                            download?.let { realm.deleteSnapshot(it, prefs.getUserId()) }
                        } else {
                            realm.upsertSnapshot(param)
                        }
                        // The remove event is recorded in both unlike branches, even when no
                        // Download was found to delete.
                        realm.recordSyncEvent(param.remoteId, SyncEventType.LikedKaraokeType, SyncActions.remove)
                    }
                }
            }
        }
    }

}
