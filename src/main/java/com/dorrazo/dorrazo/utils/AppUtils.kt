/*
 * Starts MParticle and registers a KitActivationReceiver for the provider active and disabled
 * broadcasts. refreshInAppMessages asks Appboy for new in-app messages only while MParticle
 * reports kit 28 active, and startParticle is another name for it.
 */
package com.dorrazo.dorrazo.utils

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import com.appboy.Appboy
import com.mparticle.MParticle

class AppUtils {

    fun init(app: Application) {
        MParticle.start(app)
        val connectivityFilter = IntentFilter("MPARTICLE_SERVICE_PROVIDER_ACTIVE_28")
        connectivityFilter.addAction("MPARTICLE_SERVICE_PROVIDER_DISABLED_28")
        app.registerReceiver(KitActivationReceiver(app), connectivityFilter)
    }

    fun refreshInAppMessages(context: Context) {
        if (MParticle.getInstance().isKitActive(28)) {
            Appboy.getInstance(context).requestInAppMessageRefresh()
        }
    }

    /**
     * The name screens call on resume.
     */
    fun startParticle(context: Context) = refreshInAppMessages(context)
}
