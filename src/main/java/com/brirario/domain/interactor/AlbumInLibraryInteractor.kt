/*
 * Emits whether an album's tracks are all marked in the library, and emits again each time the
 * matching Realm rows change. Realm is opened at subscription time inside defer and closed on
 * unsubscribe. Emissions move to the given scheduler.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class AlbumInLibraryInteractor(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier)
    : UseCase<AlbumModel, Boolean>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: AlbumModel): Observable<Boolean> {
        return Observable.defer {
            // Tracks with an empty url are not counted, e.g. 10 tracks with 2 empty urls give 8.
            val trackCount = param.tracks.filter { it.url.isNotEmpty() }.size
            val realm = Realm.getDefaultInstance()
            realm.where(CachedScreen::class.java)
                    .equalTo("album.id", param.albumId)
                    .equalTo("inLibrary", true)
                    .findAll()
                    .asObservable()
                    .map(AlbumTrackCountFilter(trackCount))
                    .distinctUntilChanged()
                    .doOnUnsubscribe { realm.close() }
                    .unsubscribeOn(scheduler)
                    .observeOn(scheduler)
        }
    }

}
