/*
 * Streams the current user's Show rows whose stale flag is false as playlist summaries,
 * re-emitting whenever Realm updates the results. Result sets still loading are skipped. Realm is
 * opened per subscription inside defer and closed on unsubscribe.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class StaleItemsInteractor(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier,
        private val preferences: AppPreferences)
    : UseCase<Unit, List<PlaylistModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<List<PlaylistModel>> {
        return Observable.defer {
            val realm = Realm.getDefaultInstance()
            // The user id is read when the stream is subscribed, so the query stays tied to that
            // user for the whole subscription.
            val userId = preferences.getUserId()
            realm.where(Show::class.java)
                    .equalTo("stale", false)
                    .equalTo("user.id", userId)
                    .findAll()
                    .asObservable()
                    .filter(LoadedResultsFilter)
                    .map(RealmToDomainMapper) // convert to domain list
                    .doOnUnsubscribe { realm.close() }
                    .unsubscribeOn(scheduler)
                    .observeOn(scheduler)
        }
    }

}
