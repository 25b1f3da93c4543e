/*
 * Trims the stored playback history by calling realm.trimPlaybackHistory(200) inside a Realm write
 * transaction. Subscribing runs TrimTask, which hands TrimRealmAction to useRealm, and that action
 * runs TrimTransaction through executeTransaction.
 */
package com.brirario.domain.interactor.history

import com.brirario.domain.core.trimPlaybackHistory
import com.brirario.domain.core.useRealm
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import io.realm.Realm
import rx.Observable
import rx.Scheduler
import java.util.concurrent.Callable

/**
 * Interactor for trimming playback history
 */
class TrimPlaybackHistory(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier
) : UseCase<Unit, Unit>(scheduler, postExecutionThread) {

    companion object {

        object TrimTransaction : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.trimPlaybackHistory(200)
            }
        }

        object TrimRealmAction : Function1<Realm, Unit> {
            override fun invoke(realm: Realm) {
                // executeTransaction runs synchronously and commits on return; an exception
                // cancels the transaction and propagates.
                realm.executeTransaction(TrimTransaction)
            }
        }
    }

    object TrimTask: Callable<Unit> {
        override fun call() {
            trimHistory()
        }

        fun trimHistory() {
            useRealm(TrimRealmAction)
        }
    }

    /**
     * fromCallable defers the trim until subscription and delivers any thrown exception as
     * onError.
     */
    override fun buildUseCaseObservable(param: Unit) = Observable.fromCallable(TrimTask)
}
