/*
 * Watches one Show by id in Realm and emits its summary model each time the row changes. Emissions
 * equal to the previous summary are skipped. While no row matches, nothing is emitted. For a
 * featured show, each raw update also asks PlaylistRefresher to refresh that playlist.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.mapping.toPlaylistSummaryDomain
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.state.reducers.PlaylistRefresher
import util.log.AppLogger
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

/**
 * Get A single item from MyLibrary
 */
class GetPlaylistFromLibraryUseCase(
        scheduler: Scheduler,
        postExecutionThread : SingleSupplier,
        private val playlistRefreshQueue: PlaylistRefresher
) : UseCase<String, PlaylistModel>(scheduler, postExecutionThread) {

    public override fun buildUseCaseObservable(playlistId: String): Observable<PlaylistModel> {
        return Observable.defer {
            val realm = Realm.getDefaultInstance()
            // The size check keeps get(0) from failing when no row has this id. The stream just
            // stays quiet until such a row is written, and then the live results emit it.
            realm.where(Show::class.java)
                    .equalTo("id", playlistId)
                    .findAll()
                    .asObservable()
                    .filter { it.isLoaded() }
                    .filter { it.size > 0 }
                    .map { (it as RealmResults<Show>).get(0) }
                    .doOnNext {
                        AppLogger.i("GetPlaylistFromMyLibraryUseCase !!")
                        // This runs before distinctUntilChanged, so a featured row queues a
                        // refresh on every Realm update, even one whose summary ends up unchanged
                        // and is dropped.
                        if (it.isFeatured) {
                            playlistRefreshQueue.refreshPlaylist(it.id)
                        }
                    }
                    .map { it.toPlaylistSummaryDomain() }
                    .distinctUntilChanged()
                    .doOnUnsubscribe { realm.close() }
                    .subscribeOn(scheduler)
        }
    }
}
