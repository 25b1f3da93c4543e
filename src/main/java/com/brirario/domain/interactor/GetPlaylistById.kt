/*
 * Emits the CachedEntry with the given id, mapped to a UserModel, exactly once: it waits until the
 * Realm results are loaded and not empty, takes the first element, and then completes.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedEntry
import com.brirario.domain.mapping.toAlbumInfoDomain
import com.brirario.domain.model.UserModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

class GetPlaylistById(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<String, UserModel>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: String): Observable<UserModel> = Observable.defer {
        // A new Realm instance is opened per subscription, because defer runs this block again for
        // each subscriber.
        val realm =  Realm.getDefaultInstance()
        return@defer realm
            .where(CachedEntry::class.java)
            .equalTo("id", param)
            .findAll()
            .asObservable()
            .filter(RealmResults<CachedEntry>::isLoaded)
            .filter({ it.size > 0})
            .map({it[0].toAlbumInfoDomain()})
            .first()
            // releases the Realm instance opened for this query
            .doOnUnsubscribe { realm.close() }
            .subscribeOn(subscribeScheduler())
    }
}
