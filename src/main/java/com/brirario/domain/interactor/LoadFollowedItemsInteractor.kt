/*
 * Streams artists as ArtistModel lists, built from Category rows that are followed or that link at
 * least one track with inLibrary set.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Category
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.model.ArtistModel
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class LoadFollowedItemsInteractor(scheduler: Scheduler,
                                  postExecutionThread: SingleSupplier)
    : UseCase<Unit, List<ArtistModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<List<ArtistModel>> {
        return Observable.defer<List<ArtistModel>> {
            // Each subscription opens its own Realm inside defer and closes it on unsubscribe.
            // findAllAsync may emit results before they have loaded, and LoadedArtistFilter drops
            // those until isLoaded() is true.
            val realm = Realm.getDefaultInstance()
            realm
                    .where(Category::class.java)
                    .equalTo("tracks.inLibrary", true)
                    .or()
                    .equalTo("followed", true)
                    .findAllAsync()
                    .asObservable()
                    .filter(LoadedArtistFilter)
                    .map(MapFollowedItems)
                    .doOnUnsubscribe { realm.close() }
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
        }
    }

}
