/*
 * Forwards storage-eject broadcasts: when a received intent's action equals MEDIA_EJECT, ignoring
 * case, it calls notifyEject on the injected ejector; every other intent is ignored.
 */
package com.dorrazo.dorrazo.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brirario.domain.storage.MediaStorageEjector

class MediaEjectReceiver(private val mediaStorageEjectObservable: MediaStorageEjector) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.also {
            it.action?.takeIf { it.equals("android.intent.action.MEDIA_EJECT", true) }?.also {
                mediaStorageEjectObservable.notifyEject()
            }
        }
    }
}
