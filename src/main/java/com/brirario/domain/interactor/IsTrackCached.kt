/*
 * Answers once whether a track is cached: it waits for the CachedScreen query on the track's id to
 * load, emits the answer, and completes.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

class IsTrackCached(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<TrackModel, Boolean>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: TrackModel): Observable<Boolean> = Observable.defer {
        // Examples: no row gives false, a row whose count is 1 gives false, and a row whose count
        // is 2 gives true.
        val realm = Realm.getDefaultInstance()
        realm
            .where(CachedScreen::class.java)
            .equalTo("id", param.trackId)
            .findAll()
            .asObservable()
            .filter(RealmResults<CachedScreen>::isLoaded)
            .map { it.size > 0 && it[0].count == 2 }
            .first()
            .doOnUnsubscribe { realm.close() }
            .subscribeOn(subscribeScheduler())
            .unsubscribeOn(subscribeScheduler())
    }
}
