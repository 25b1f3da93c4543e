/*
 * Reports whether every distinct track with a non-empty url has a CachedScreen record in Realm
 * whose count field equals 2. The list is deduplicated and filtered first. Then each subscription
 * opens a Realm instance, takes the first query result and closes the instance when the stream
 * ends.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class CheckDownloadedSnaps(scheduler: Scheduler, postExecutionThread: SingleSupplier)
  : UseCase<List<TrackModel>, Boolean>(scheduler, postExecutionThread) {

  override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Boolean> {
    // Deduplicating by trackId keeps items.size equal to the number of ids queried. For example,
    // ids a, a, b give two items, so two matching records yield true.
    return param
      .distinctBy { it.trackId }
      .filter { it.url.isNotEmpty() }
      .let { items ->
        Observable.defer {
          // If nothing is left after filtering, the answer is false and Realm is not opened.
          if (items.isEmpty()) {
            Observable.just(false)
          } else {
            Observable.using<Boolean, Realm>(
              { Realm.getDefaultInstance() },
              { realm ->
                realm.where(CachedScreen::class.java)
                  .`in`("id", items.map { it.trackId }.toTypedArray())
                  .findAll()
                  .asObservable()
                  .map { result ->
                    result.count { it.count == 2 } == items.size
                  }
                  .first()
              },
              { realm -> realm.close() })
              .subscribeOn(scheduler)
          }
        }
      }
  }

}
