/*
 * Picks the storage file for a download item. Snaps always come from snaps storage. A track opens
 * from cache storage if cached there, else from permanent storage if held there, else through
 * cache storage. A FileNotFoundException from opening propagates to the caller.
 */
package com.brirario.domain.storage

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.model.ItemType
import java.io.FileNotFoundException

class FileFactory(private val cacheStorage: CacheStorage,
                           private val tracksPermanentStorage: PermanentStorage,
                           private val snapsStorage: SnapsStorage) {

    @Throws(FileNotFoundException::class)
    fun create(fileInfo: DownloadItem): StorageFile {
        return when (fileInfo.type) {
            ItemType.SNAP -> snapsStorage.getTrackFile(fileInfo.id)
            ItemType.TRACK -> with(fileInfo.id) {
                when {
                    cacheStorage.hasTrack(this) -> cacheStorage.open(this)
                    tracksPermanentStorage.hasTrack(this) -> tracksPermanentStorage.open(this)
                    else -> cacheStorage.open(this)
                }
            }
        }
    }
}
