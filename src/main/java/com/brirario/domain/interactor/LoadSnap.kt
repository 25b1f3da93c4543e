/*
 * Creates a playlist from the given string inside a Realm transaction. The playlist is owned by
 * the current user's CachedEntry. Its summary model is emitted once, and then the stream
 * completes.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedEntry
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.createPlaylist
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.toAlbumInfoRealm
import com.brirario.domain.mapping.toPlaylistSummaryDomain
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class LoadSnap(scheduler: Scheduler, postExecutionThread: SingleSupplier,
  val prefs: AppPreferences)
  : UseCase<String, PlaylistModel>(scheduler, postExecutionThread) {

  override fun buildUseCaseObservable(param: String): Observable<PlaylistModel> {
    return Observable.defer {
      Observable.create<PlaylistModel> { subscriber ->
        useRealm({ realm ->
          realm.executeTransaction { transactionRealm ->
            val owner = let {
              // The owner is looked up by the current user id. If none is found, a placeholder
              // user with an empty name is copied into Realm in the same transaction, so the new
              // playlist always has an owner.
              transactionRealm.where(CachedEntry::class.java).equalTo("id", prefs.getUserId()).findFirst()?.let { it } ?: run {
                val user = UserModel(id = prefs.getUserId(), name = EMPTY)
                val ownerDb = transactionRealm.copyToRealm(user.toAlbumInfoRealm())
                ownerDb
              }
            }
            val playlist = transactionRealm.createPlaylist(param)
            playlist.owner = owner
            // The summary is emitted while the transaction is still open, so subscribers receive
            // it before the commit finishes.
            subscriber.onNext(playlist.toPlaylistSummaryDomain())
          }

        })
        subscriber.onCompleted()
      }
    }

  }
}
