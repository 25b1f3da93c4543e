/*
 * Forwards the network state stream as it is, except that distinctUntilChanged drops each state
 * that equals the one before it under NetworkState's equals. Unlike in ObserveNetworkConnected,
 * every differing state reaches subscribers.
 */
package com.brirario.domain.interactor

import com.brirario.data.module.NetworkState
import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * [UseCase] to observe the device's internet connection status from the presentation layer
 */
class ObserveNetworkStatus(
  threadExecutor: ThreadExecutor,
  postExecutionThread: SingleSupplier,
  private val networkStateObservable: NetworkStateObservable
) : UseCase<Unit, NetworkState>(threadExecutor, postExecutionThread) {

  override fun buildUseCaseObservable(param: Unit): Observable<NetworkState> {
    return networkStateObservable.observeState().distinctUntilChanged()
  }
}
