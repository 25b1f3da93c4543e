/*
 * Derives an online state from two inputs: connectivity pushed through updateConnectivity, and
 * request outcomes reported through onRequestFailed and onRequestSuccess. Outcomes pass through a
 * scan reducer that counts failures and resets on success. combineLatest then joins them with
 * connectivity, so nothing reaches stateSubject until updateConnectivity has been called at least
 * once.
 */
package com.brirario.data.module

import util.log.AppLogger
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import rx.Observable

class NetworkStateObservable {

    private val maxErrors = 3

    private val stateSubject = rx.subjects.BehaviorSubject.create<NetworkState>()

    private val connectivitySubject = rx.subjects.PublishSubject.create<ConnectivityState>()

    private val requestFinishedSubject = rx.subjects.PublishSubject.create<Boolean>()

    /**
     * Serialized so that outcome reports from several threads reach the scan one at a time.
     */
    private val actionSubject = rx.subjects.PublishSubject.create<StateAction>().toSerialized()


    private sealed class StateAction {
        abstract fun reduce(state: RequestState): RequestState

        class IncrementErrorAction : StateAction() {
            override fun reduce(state: RequestState): RequestState =
                state.copy(errorCounter = state.errorCounter + 1, success = false)

        }

        class ResetAction : StateAction() {
            override fun reduce(state: RequestState): RequestState = RequestState()
        }
    }

    private data class RequestState(val errorCounter: Int = 0, val success: Boolean = true)

    init {
        /**
         * After three failures the counters are 1, 2 and 3. The first two are filtered out and the
         * third emits false. A success resets to the default state, which emits true.
         */
        actionSubject
            .scan(RequestState(), Func2 { state: RequestState, action: StateAction -> action.reduce(state) })
            // a failure is only reported once maxErrors failed requests have piled up
            .filter(Func1<RequestState, Boolean> { (errorCounter, success) -> errorCounter >= maxErrors || success })
            .doOnNext(Action1<RequestState> { (_, success) -> AppLogger.d("NetworkState: Request Successful: $success") })
            .subscribe { (_, success) -> requestFinishedSubject.onNext(success) }

        Observable
            .combineLatest(connectivitySubject, requestFinishedSubject, ::NetworkState)
            .distinctUntilChanged()
            .subscribe {
                AppLogger.d("NetworkState: Device is online: ${it.isOnline}")
                stateSubject.onNext(it)
            }

        /**
         * Must come after the combineLatest subscription, because a PublishSubject drops values
         * sent before it has a subscriber. The first state therefore assumes success.
         */
        requestFinishedSubject.onNext(true)
    }

    fun observeState(): Observable<NetworkState> {
        return stateSubject.asObservable()
    }

    fun isOnline() = stateSubject.value.connectivityState.isConnected

    /**
     * Returns false before the first state exists.
     */
    fun isConnectedNow() = stateSubject.value?.isOnline ?: false

    fun updateConnectivity(state: ConnectivityState) {
        AppLogger.d("NetworkState: Device connected: ${state.isConnected}")
        connectivitySubject.onNext(state)
    }

    fun onRequestFailed() {
        actionSubject.onNext(StateAction.IncrementErrorAction())
    }

    fun onRequestSuccess() {
        actionSubject.onNext(StateAction.ResetAction())
    }
}
