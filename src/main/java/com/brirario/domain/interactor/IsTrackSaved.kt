/*
 * Reports whether the stored Category whose id equals the given artist model's id is pinned, and
 * updates as the Realm results change. A Realm instance is opened for each subscription and closed
 * on unsubscribe.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Category
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

/**
 * [UseCase] to observe the flag of the stored entry with the given id.
 */
class IsTrackSaved(
  scheduler: Scheduler,
  postExecutionThread: SingleSupplier
) : UseCase<ArtistModel, Boolean>(scheduler, postExecutionThread) {

  public override fun buildUseCaseObservable(param: ArtistModel): Observable<Boolean> {
    return Observable.defer {
      val realm = Realm.getDefaultInstance()
      realm
          .where(Category::class.java)
          .equalTo("id", param.id)
          .findAll()
          .asObservable()
          .filter(IsQueryLoaded::isLoaded)
          .map(HasSavedFlag::hasSavedFlag)
          .distinctUntilChanged()
          .doOnUnsubscribe { realm.close() }
          .unsubscribeOn(scheduler)
          .observeOn(scheduler)
    }
  }

  private object IsQueryLoaded {
    fun isLoaded(results: RealmResults<Category>): Boolean {
      return results.isLoaded
    }
  }

  private object HasSavedFlag {
    fun hasSavedFlag(results: RealmResults<Category>): Boolean {
      // No matching row gives false; otherwise the first row's isPinned decides.
      // distinctUntilChanged upstream then emits only when the answer flips, so false, true, true
      // becomes false, true.
      return if (results.size > 0) results[0].isPinned else false
    }
  }
}
