package com.brirario.data.module

import d.a.a_2
import rx.b.b_2
import rx.b.e
import rx.b.f
import rx.e_2

/**
 * Merges device connectivity with request outcomes into one NetworkState stream for observers.
 */
class NetworkStateObservable {

    /**
     * Number of failed requests that must pile up before a failure is reported.
     */
    private val maxErrors = 3

    private val stateSubject = rx.h.a_2.o<NetworkState>()

    private val connectivitySubject = rx.h.b_2.o<ConnectivityState>()

    private val requestFinishedSubject = rx.h.b_2.o<Boolean>()

    private val actionSubject = rx.h.b_2.o<StateAction>()


    private sealed class StateAction {
        abstract fun reduce(state: RequestState): RequestState

        // Each failure adds one and marks the state unsuccessful; after three in a row the counter
        // reaches maxErrors.
        class IncrementErrorAction : StateAction() {
            override fun reduce(state: RequestState): RequestState =
                state.copy(errorCounter = state.errorCounter + 1, success = false)

        }

        class ResetAction : StateAction() {
            /**
             * Any success wipes the accumulated error count back to the defaults.
             */
            override fun reduce(state: RequestState): RequestState = RequestState()
        }
    }

    /**
     * Starts at zero errors with success true, so a fresh state reads as healthy.
     */
    private data class RequestState(val errorCounter: Int = 0, val success: Boolean = true)

    init {
        actionSubject
            .a(RequestState(), f { state: RequestState, action: StateAction -> action.reduce(state) })
            // a failure is only reported once maxErrors failed requests have piled up
            .b(e<RequestState, Boolean> { (errorCounter, success) -> errorCounter >= maxErrors || success })
            .b(b_2<RequestState> { (_, success) -> a_2.a("NetworkState: Request Successful: $success") })
            .c { (_, success) -> requestFinishedSubject.a_(success) }

        /**
         * Emits only once both connectivity and a request outcome have arrived; repeated identical
         * states are dropped.
         */
        e_2
            .a(connectivitySubject, requestFinishedSubject, ::NetworkState)
            .f()
            .c {
                a_2.a("NetworkState: Device is online: ${it.isOnline}")
                stateSubject.a_(it)
            }

        /**
         * Seeds a successful outcome so the first connectivity update alone yields a state.
         */
        requestFinishedSubject.a_(true)
    }

    fun observeState(): e_2<NetworkState> {
        return stateSubject.d()
    }

    /**
     * Throws if no state has been emitted yet, unlike isConnectedNow.
     */
    fun isOnline() = stateSubject.p().connectivityState.isConnected

    /**
     * Falls back to false while no state exists.
     */
    fun isConnectedNow() = stateSubject.p()?.isOnline ?: false

    fun updateConnectivity(state: ConnectivityState) {
        a_2.a("NetworkState: Device connected: ${state.isConnected}")
        connectivitySubject.a_(state)
    }

    fun onRequestFailed() {
        actionSubject.a_(StateAction.IncrementErrorAction())
    }

    fun onRequestSuccess() {
        actionSubject.a_(StateAction.ResetAction())
    }
}
