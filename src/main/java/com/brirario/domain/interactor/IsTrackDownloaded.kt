/*
 * Answers once whether a track is downloaded, using the isSaved flag of the CachedScreen row that
 * has the track's id.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

class IsTrackDownloaded(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<TrackModel, Boolean>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: TrackModel): Observable<Boolean> = Observable.defer {
        // A missing row gives false. Because of first(), completion follows the first loaded
        // result, and the unsubscribe that comes with it closes this subscription's Realm instance
        // on the subscribe scheduler.
        val realm = Realm.getDefaultInstance()
        realm
            .where(CachedScreen::class.java)
            .equalTo("id", param.trackId)
            .findAll()
            .asObservable()
            .filter(RealmResults<CachedScreen>::isLoaded)
            .map { if (it.size > 0) it[0].isSaved else false }
            .first()
            .doOnUnsubscribe { realm.close() }
            .subscribeOn(subscribeScheduler())
            .unsubscribeOn(subscribeScheduler())
    }
}
