/*
 * Pairs device connectivity with the last reported request outcome, and counts as online only when
 * both are true.
 */
package com.brirario.data.module

data class NetworkState(
    val connectivityState: ConnectivityState,
    val requestFinishedSuccessful: Boolean
) {

    val isOnline: Boolean
        get() = connectivityState.isConnected and requestFinishedSuccessful
}
