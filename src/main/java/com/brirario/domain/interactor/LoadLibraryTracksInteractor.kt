/*
 * Streams library albums as AlbumModel lists, built from Tile rows that link at least one track
 * with inLibrary set, mapped through MapLibraryTracks.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Tile
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.model.AlbumModel
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class LoadLibraryTracksInteractor(scheduler: Scheduler,
                                  postExecutionThread: SingleSupplier)
    : UseCase<Unit, List<AlbumModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<List<AlbumModel>> {
        return Observable.defer<List<AlbumModel>> {
            // Realm is opened per subscription inside defer and closed on unsubscribe. findAll is
            // synchronous here, so LoadedTrackFilter sees results that have already loaded.
            val realm = Realm.getDefaultInstance()
            realm
                    .where(Tile::class.java).equalTo("tracks.inLibrary", true).findAll()
                    .asObservable()
                    .filter(LoadedTrackFilter)
                    .map(MapLibraryTracks)
                    .doOnUnsubscribe { realm.close() }
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
        }
    }
}
