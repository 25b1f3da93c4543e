/*
 * Registers an Appboy activity lifecycle listener whenever a broadcast arrives whose action starts
 * with MPARTICLE_SERVICE_PROVIDER_ACTIVE_. Disabled broadcasts are ignored, and each active
 * broadcast adds another listener.
 */
package com.dorrazo.dorrazo.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appboy.AppboyLifecycleCallbackListener

class KitActivationReceiver(private val application: Application) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action?.startsWith("MPARTICLE_SERVICE_PROVIDER_ACTIVE_") == true) {
            application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
        }
    }
}
