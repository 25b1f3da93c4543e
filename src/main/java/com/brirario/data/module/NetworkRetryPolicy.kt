package com.brirario.data.module

import util.log.AppLogger
import rx.functions.Action1
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * Retries on IO errors and feeds request outcomes into NetworkStateObservable.
 */
class NetworkRetryPolicy(val networkStateObservable: NetworkStateObservable) {

    /**
     * Delay before each retry, in seconds.
     */
    private val retryDelay = 2L // sec
    /**
     * Every third retry counts as one failed request.
     */
    private val retryInterval = 3L

    fun <T> retryOnNetworkError(observable: Observable<T>, onErrorResumeNext: (Throwable) -> Observable<T> = { Observable.empty() }): Observable<T> =
        observable
            .retryWhen {
                // Non IO errors end the retry stream and pass to the resume handler.
                it
                    .doOnNext(Action1<Throwable> { throwable -> AppLogger.e(throwable, "NetworkErrorType ${throwable.javaClass.simpleName}") })
                    .switchMap { throwable -> if (throwable.isIoException()) Observable.just(throwable) else Observable.error(throwable) }
                    .flatMap { Observable.timer(retryDelay, TimeUnit.SECONDS) }
                    .scan(0L, { counter, _ -> counter + 1 })
                    // every retryInterval-th retry reports a failed request; when offline, wait until back online
                    .flatMap { counter ->
                        if (counter != 0L && counter % retryInterval == 0L) {
                            // With maxErrors at three, a failure shows after nine retries.
                            networkStateObservable.onRequestFailed()
                            if (!networkStateObservable.isConnectedNow()) {
                                // Holds the retry until the device reports a connection again: the state
                                // turns online only after a request succeeds, which no held retry can do.
                                return@flatMap networkStateObservable
                                    .observeState()
                                    .filter { it.connectivityState.isConnected }
                                    .first()
                            }
                        }
                        Observable.just(counter)
                    }
            }
            .onErrorResumeNext {
                // Any error that escapes retrying ends in the supplied fallback, empty by default.
                AppLogger.e(it, "onErrorResumeNext")
                return@onErrorResumeNext onErrorResumeNext(it)
            }
            .doOnCompleted { networkStateObservable.onRequestSuccess() }
}
