/*
 * Looks up the Download record with the given id and emits it mapped to a SnapModel, then emits
 * again each time the Realm results change instead of completing.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Download
import com.brirario.domain.mapping.toPlaybackItemDomain
import com.brirario.domain.model.SnapModel
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler

class FetchTrackById(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<String, SnapModel>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: String): Observable<SnapModel> =
        Observable.defer {
            // Each subscription opens its own Realm instance inside defer. The instance is closed
            // on unsubscribe, and unsubscribeOn runs that close on the same scheduler the query
            // runs on, because a Realm instance is bound to the thread that opened it.
            val realm = Realm.getDefaultInstance()
            realm
                .where(Download::class.java)
                .equalTo("id", param)
                .findAll()
                .asObservable()
                .map { if (it.size > 0) it.first().toPlaybackItemDomain() else null }
                .doOnUnsubscribe { realm.close() }
                .subscribeOn(subscribeScheduler())
                .unsubscribeOn(subscribeScheduler())
        }
}
