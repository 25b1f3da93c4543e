package com.brirario.data.module

import d.a.a_2
import rx.b.b_2
import rx.b.e
import rx.e_2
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

    fun <T> retryOnNetworkError(observable: e_2<T>, onErrorResumeNext: (Throwable) -> e_2<T> = { e_2.c() }): e_2<T> =
        observable
            .h {
                // Non IO errors end the retry stream and pass to the resume handler.
                it
                    .b(b_2<Throwable> { throwable -> a_2.c(throwable, "NetworkErrorType ${throwable.javaClass.simpleName}") })
                    .i { throwable -> if (throwable.isIoException()) it else e_2.b(throwable) }
                    .d { e_2.b(retryDelay, TimeUnit.SECONDS) }
                    .a(0L, { counter, _ -> counter + 1 })
                    // every retryInterval-th retry reports a failed request; when offline, wait until back online
                    .d { counter ->
                        if (counter != 0L && counter % retryInterval == 0L) {
                            // With maxErrors at three, a failure shows after nine retries.
                            networkStateObservable.onRequestFailed()
                            if (!networkStateObservable.isConnectedNow()) {
                                // Holds the retry until the state reports online again.
                                return@d networkStateObservable
                                    .observeState()
                                    .b(e(NetworkState::isOnline))
                            }
                        }
                        e_2.b(counter)
                    }
            }
            .f {
                // Any error that escapes retrying ends in the supplied fallback, empty by default.
                a_2.c(it, "onErrorResumeNext")
                return@f onErrorResumeNext(it)
            }
            .a { networkStateObservable.onRequestSuccess() }
}
