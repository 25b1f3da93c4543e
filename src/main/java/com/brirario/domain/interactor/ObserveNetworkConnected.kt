/*
 * Maps the network state stream to its isOnline flag and drops repeats, so subscribers only hear
 * when connectivity flips; for example, online, online, offline yields true, false.
 */
package com.brirario.domain.interactor

import com.brirario.data.module.NetworkState
import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * [UseCase] to observe the device's internet connection state from the presentation layer
 */
class ObserveNetworkConnected(
  threadExecutor: ThreadExecutor,
  postExecutionThread: SingleSupplier,
  private val networkStateObservable: NetworkStateObservable
) : UseCase<Unit, Boolean>(threadExecutor, postExecutionThread) {

  override fun buildUseCaseObservable(param: Unit): Observable<Boolean> {
    return networkStateObservable.observeState()
        .map(IsNetworkConnected::isConnected)
        .distinctUntilChanged()
  }

  private object IsNetworkConnected {
    /**
     * A state change that leaves isOnline the same reaches no subscriber, because it maps to the
     * same boolean.
     */
    fun isConnected(state: NetworkState): Boolean {
      return state.isOnline
    }
  }
}
