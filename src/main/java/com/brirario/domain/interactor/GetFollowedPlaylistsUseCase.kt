/*
 * Streams every stored Show row from Realm as a list of playlist summaries, newest followedDate
 * first, and emits again whenever those results change. A Realm instance is opened on each
 * subscription and closed when the subscriber unsubscribes.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.mapping.toPlaylistSummaryDomain
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.Sort
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

class GetFollowedPlaylistsUseCase(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier
) : UseCase<Unit, List<PlaylistModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<List<PlaylistModel>> =
            Observable.defer {
                // The instance is opened inside defer so each subscriber gets its own one; Realm
                // instances are tied to a thread, so subscribeOn and unsubscribeOn use the same
                // scheduler and the instance is closed on the thread where it was used.
                val realm = Realm.getDefaultInstance()
                (realm.where(Show::class.java).findAll() as RealmResults<Show>)
                        .sort("followedDate", Sort.DESCENDING)
                        .asObservable()
                        .filter { it.isLoaded() }
                        .map { items -> items.map { it.toPlaylistSummaryDomain() } }
                        .doOnUnsubscribe { realm.close() }
                        .subscribeOn(scheduler)
                        .unsubscribeOn(scheduler)
            }
}
