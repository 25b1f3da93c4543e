package com.dorrazo.dorrazo.utils

import android.content.Context
import com.helpshift.Core
import com.brirario.domain.core.OnCompleteCallback
import util.log.AppLogger

class AndroidDeviceStorage(private val context: Context)  : OnCompleteCallback {

    /**
     * Realm is backed up first. An ExceptionInInitializerError from Core.logout() is logged instead of
     * aborting initialization.
     */
    override fun onComplete() {
        CacheFileManager.backupRealm(context)
        try {
            Core.logout()
        } catch (e: ExceptionInInitializerError) {
            AppLogger.e(e, "Exception When helpshift was not initialized.")
        }
    }
}
