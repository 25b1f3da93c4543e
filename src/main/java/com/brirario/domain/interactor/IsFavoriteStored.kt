/*
 * Reports whether the stored Show with the given id has its isExplicit flag set, and checks again
 * as the Realm results change. A Realm instance is opened for each subscription and closed on
 * unsubscribe.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

/**
 * [UseCase] to observe the flag of the stored entry with the given id.
 */
class IsFavoriteStored(
  scheduler: Scheduler,
  postExecutionThread: SingleSupplier
) : UseCase<String, Boolean>(scheduler, postExecutionThread) {

  public override fun buildUseCaseObservable(id: String): Observable<Boolean> {
    return Observable.defer {
      val realm = Realm.getDefaultInstance()
      realm
          .where(Show::class.java)
          .equalTo("id", id)
          .findAll()
          .asObservable()
          .filter(IsFavoriteLoaded::isLoaded)
          .map(IsFavoriteFlagged::hasFavorite)
          .distinctUntilChanged()
          .doOnUnsubscribe { realm.close() }
          .unsubscribeOn(scheduler)
          .observeOn(scheduler)
    }
  }

  private object IsFavoriteLoaded {
    fun isLoaded(results: RealmResults<Show>) = results.isLoaded
  }

  private object IsFavoriteFlagged {
    /**
     * An id with no stored row yields false. Otherwise only the first row's isExplicit is read,
     * and distinctUntilChanged upstream drops repeats of the same answer.
     */
    fun hasFavorite(results: RealmResults<Show>): Boolean {
      return if (results.size > 0) results.first().isExplicit else false
    }
  }
}
