/*
 * Writes the given playlist model back to Realm through updatePlaylist, with the current user id,
 * in a single transaction. It then completes without emitting an item.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.updatePlaylist
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class SaveSnap(scheduler: Scheduler, postExecutionThread: SingleSupplier, private val prefs: AppPreferences)
  : UseCase<PlaylistModel, Unit>(scheduler, postExecutionThread) {

  override fun buildUseCaseObservable(param: PlaylistModel): Observable<Unit> {
    // Because of defer, each subscription reads the user id and runs its own update, rather than
    // the update happening once when the observable is built.
    return Observable.defer {
      Observable.create<Unit> { subscriber ->
        useRealm({ realm ->
            realm.executeTransaction {
              realm.updatePlaylist(param, prefs.getUserId())
            }
          })
        subscriber.onCompleted()
      }
    }
  }
}
