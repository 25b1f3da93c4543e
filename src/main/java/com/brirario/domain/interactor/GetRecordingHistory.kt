/*
 * Streams the current user's stored downloads as snap models and emits again when the Realm query
 * results change. Each subscription opens its own Realm instance, queries and converts every row
 * there, and closes that instance on unsubscribe.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Download
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.mapping.toPlaybackItemDomain
import com.brirario.domain.model.SnapModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import rx.Observable
import rx.Scheduler

/**
 * [UseCase] to provide list of snap models by subscribing
 * on all updates of the current user's stored recordings, newest first.
 */
class GetRecordingHistory(
  scheduler: Scheduler,
  postExecutionThread: SingleSupplier,
  private val preferences: AppPreferences
) : UseCase<Unit, List<SnapModel>>(scheduler, postExecutionThread) {

  public override fun buildUseCaseObservable(param: Unit): Observable<List<SnapModel>> {
    return Observable.defer {
      val realm = Realm.getDefaultInstance()
      // The query matches the stored user id and sorts by recordingDate descending, so the newest
      // recording comes first. Results that are not yet loaded are skipped, and unsubscription is
      // moved onto the use case's scheduler, so realm.close() runs there.
      realm
          .where(Download::class.java)
          .equalTo("user.id", preferences.getUserId())
          .findAll()
          .sort("recordingDate", Sort.DESCENDING)
          .asObservable()
          .filter(IsHistoryLoaded::isLoaded)
          .map(HistoryToModels::toHistoryModels)
          .doOnUnsubscribe { realm.close() }
          .unsubscribeOn(scheduler)
          .observeOn(scheduler)
    }
  }

  private object IsHistoryLoaded {
    fun isLoaded(results: RealmResults<Download>): Boolean {
      return results.isLoaded
    }
  }

  private object HistoryToModels {
    fun toHistoryModels(results: RealmResults<Download>): List<SnapModel> {
      return results.map { it.toPlaybackItemDomain() }
    }
  }
}
