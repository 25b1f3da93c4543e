/*
 * Streams the CachedScreen rows flagged inLibrary from Realm as track models and emits the whole
 * list again on each change. The Realm instance opened per subscription is closed on unsubscribe,
 * on the same scheduler.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.model.TrackModel
import com.brirario.domain.mapping.toTrackDomain
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler

/**
 *  Get songs from my library (the tracks you saved)
 */
class GetLibrarySongsUseCase(
        scheduler: Scheduler,
        postExecutionThread : SingleSupplier
) : UseCase<Unit, List<TrackModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<List<TrackModel>> = Observable.defer {
        val realm = Realm.getDefaultInstance()
        // The isLoaded filter skips results whose query hasn't finished, so a half-loaded list
        // never reaches subscribers. A fully loaded empty library still emits an empty list.
        realm.where(CachedScreen::class.java)
                .equalTo("inLibrary", true)
                .findAll()
                .asObservable()
                .filter { it.isLoaded() }
                .map { items -> items.map { it.toTrackDomain() } }
                .doOnUnsubscribe { realm.close() }
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }
}
