/*
 * Reports whether a playlist is visible in the library by reading the isVisible flag of the
 * CachedEntry whose id matches the given UserModel.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedEntry
import com.brirario.domain.model.UserModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler

class IsPlaylistInLibrary(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<UserModel, Boolean>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: UserModel): Observable<Boolean> = Observable.defer {
        // Waits for the results to load and follows their changes. A missing record gives false.
        val realm = Realm.getDefaultInstance()
        // There is no first() in this chain, so a new Boolean is emitted on every change of the
        // results. The Realm instance stays open until the subscriber unsubscribes, and it is then
        // closed on the subscribe scheduler.
        realm
            .where(CachedEntry::class.java)
            .equalTo("id", param.id)
            .findAll()
            .asObservable()
            .filter(RealmResults<CachedEntry>::isLoaded)
            .map { if (it.size > 0) it[0].isVisible else false }
            .doOnUnsubscribe { realm.close() }
            .subscribeOn(subscribeScheduler())
            .unsubscribeOn(subscribeScheduler())
    }
}
