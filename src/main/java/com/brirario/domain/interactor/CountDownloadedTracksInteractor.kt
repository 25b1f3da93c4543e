/*
 * Counts, as an Rx stream, how many of the given tracks have a CachedScreen row with count 2, by
 * querying Realm by id and reducing the results with CountCompletedMapper.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.model.TrackModel
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class CountDownloadedTracksInteractor(scheduler: Scheduler,
                                      postExecutionThread: SingleSupplier)
    : UseCase<List<TrackModel>, Int>(scheduler, postExecutionThread) {
    override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Int> {
        // Tracks repeated by trackId are counted once, and tracks with an empty url are never
        // counted.
        val tracks = param.distinctBy { it.trackId }.filter { it.url.isNotEmpty() }
        return Observable.defer<Int> {
            if (tracks.isEmpty()) {
                // With no eligible ids, the stream emits 0 without opening Realm.
                return@defer Observable.just(0)
            }
            val idArray = tracks.map { it.trackId }.toTypedArray()
            // Each subscription opens its own Realm inside defer and closes it only on
            // unsubscribe, so the results stay usable while the count is observed;
            // distinctUntilChanged drops repeated equal counts.
            val realm = Realm.getDefaultInstance()
            realm.where(CachedScreen::class.java)
                    .`in`("id", idArray)
                    .findAll()
                    .asObservable().map(CountCompletedMapper)
                    .distinctUntilChanged().doOnUnsubscribe { realm.close() }
        }.subscribeOn(scheduler).unsubscribeOn(scheduler)
    }
}
