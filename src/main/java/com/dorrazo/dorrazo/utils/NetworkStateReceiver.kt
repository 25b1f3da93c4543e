/*
 * On each connectivity broadcast, reads the current active network from ConnectivityManager and
 * pushes a ConnectivityState with that flag to the NetworkStateObservable. The intent's own extras
 * are not read.
 */
package com.dorrazo.dorrazo.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.brirario.data.module.ConnectivityState
import com.brirario.data.module.NetworkStateObservable

class NetworkStateReceiver(
    private val networkStateObservable: NetworkStateObservable
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val connectionState = ConnectivityState(isNetworkConnected(context))

        networkStateObservable.updateConnectivity(connectionState)
    }

    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as disconnected, and a network that is still connecting counts
        // as connected.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
