/*
 * Records whether the device reports a network connection at all.
 */
package com.brirario.data.module

data class ConnectivityState(val isConnected: Boolean)
