/*
 * Cache-type storage area in a snaps directory; getTrackFile calls ensureDirectory and then
 * returns an unencrypted file named by the track id under storagePath, whether or not it exists
 * yet.
 */
package com.brirario.domain.storage

import android.content.Context
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.basic.ErrorRelay
import java.io.File

/**
 * Cache storage for snaps.
 */
class SnapsStorage(context: Context,
                   errorsObservable: ErrorRelay,
                   dorrazoSharedPreferences: AppPreferences) : BaseStorage(context, errorsObservable, dorrazoSharedPreferences) {

    override fun getStorageType() = BaseStorage.StorageType.CACHE

    override fun getStorageDirName(): String = "snaps"

    fun getTrackFile(trackId: String): StorageFile {
        ensureDirectory()

        val dstPath = File(storagePath, trackId).absolutePath
        return PlainMediaFile(dstPath)
    }
}
