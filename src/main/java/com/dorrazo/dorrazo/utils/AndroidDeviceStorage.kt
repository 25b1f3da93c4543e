package com.dorrazo.dorrazo.utils

import android.content.Context
import com.helpshift.b_2
import com.brirario.domain.core.OnCompleteCallback
import util.log.a_2

class AndroidDeviceStorage(private val context: Context)  : OnCompleteCallback {

    /**
     * Realm is backed up first. An ExceptionInInitializerError from b_2.a() is logged instead of
     * aborting initialization.
     */
    override fun initialize() {
        CacheFileManager.backupRealm(context)
        try {
            b_2.a()
        } catch (e: ExceptionInInitializerError) {
            a_2.c(e, "Exception When helpshift was not initialized.")
        }
    }
}
