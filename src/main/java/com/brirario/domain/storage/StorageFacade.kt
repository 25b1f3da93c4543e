/*
 * Gives callers one entry point to storage: file lookup goes to FileFactory, while moving,
 * deleting, cleanup, storage switching and migration state go to StorageManager. Cleanup calls log
 * and swallow any exception, so callers never see their failures. It also keeps the count of each
 * track's CachedScreen record in Realm, set to 2 when the copy use case reports a track id and to
 * 1 after storeFile.
 */
package com.brirario.domain.storage

import com.brirario.data.model.CachedScreen
import com.brirario.domain.core.useRealm
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.storage.exception.NoAvailableSpaceException
import com.brirario.domain.storage.migration.CopyFilesUseCase
import com.brirario.domain.storage.migration.MigrationStatus
import com.brirario.domain.storage.migration.MigrationUIState
import com.brirario.domain.storage.migration.StorageManager
import util.log.AppLogger
import rx.Observable
import rx.Scheduler
import rx.observers.Subscribers
import java.io.File
import java.io.FileNotFoundException

class StorageFacade(private val fileFactory: FileFactory,
                             private val storageManager: StorageManager,
                             private val realmScheduler: Scheduler,
                             observeFileCopySuccessUseCase: CopyFilesUseCase) {

    init {
        // Subscribed at construction; each emitted track id sets count 2 on its CachedScreen, if
        // one exists, inside a Realm write transaction.
        val subscriber = Subscribers.create<String> { trackId ->
            useRealm {
                val cachedScreen = it.where(CachedScreen::class.java).equalTo("id", trackId).findFirst()
                if (cachedScreen != null) {
                    it.executeTransaction { cachedScreen.count = 2 }
                }
            }
        }
        observeFileCopySuccessUseCase.execute(Unit, subscriber)
    }

    @Throws(FileNotFoundException::class)
    fun getFile(fileInfo: DownloadItem): StorageFile {
        return fileFactory.create(fileInfo)
    }

    fun copyFile(srcFile: File, dstFile: File) {
        storageManager.moveFile(srcFile, dstFile, true)
    }

    fun deleteFile(fileInfo: DownloadItem) {
        storageManager.moveTrack(fileInfo, true)
    }

    /**
     * Deletes the track's copy in permanent storage, then marks its cached screen with count 1 on
     * the realm scheduler.
     */
    fun storeFile(fileInfo: DownloadItem) {
        // If deleteFromPermanent throws FileNotFoundException, the Realm update is skipped and
        // only a warning is logged.
        try {
            storageManager.deleteFromPermanent(fileInfo)
            // Fire-and-forget: the Realm lookup runs on realmScheduler and storeFile returns
            // without waiting for it.
            Observable.fromCallable {
                useRealm {
                    val cachedScreen = it.where(CachedScreen::class.java).equalTo("id", fileInfo.id).findFirst()
                    cachedScreen?.let { screen ->
                        it.executeTransaction {
                            screen.count = 1
                        }
                    }
                }
            }.subscribeOn(realmScheduler).subscribe()
        } catch (e: FileNotFoundException) {
            AppLogger.w(e.message)
        }
    }

    fun clearCaches() {
        try {
            storageManager.cleanUpCache()
        } catch (e: Exception) {
            AppLogger.e(e, "Can't clean caches")
        }
    }

    fun clearUserData() {
        try {
            storageManager.clearStorage()
        } catch (e: Exception) {
            AppLogger.e(e, "Can't clean up data")
        }
    }

    fun hasExternalStorage(): Boolean = storageManager.hasExternalStorage()

    fun isOnExternalStorage(): Boolean = storageManager.isOnExternalStorage

    fun hasNoFreeSpace(): Boolean {
        return storageManager.hasNoFreeSpace()
    }

    @Throws(NoAvailableSpaceException::class)
    fun switchStorage(toExternal: Boolean) {
        storageManager.switchStorage(toExternal)
    }

    fun observeStorageState(): Observable<MigrationUIState> {
        return storageManager.observeMigrationState()
    }

    /**
     * Despite the name, forwards the migration-finished stream from StorageManager.
     */
    fun observeStorageSpace(): Observable<MigrationStatus> {
        return storageManager.observeMigrationFinished()
    }

    /**
     * switchedToInternal is passed straight through; failures are logged, not thrown.
     */
    fun cleanInactiveStorages(switchedToInternal: Boolean) {
        try {
            storageManager.cleanupOtherStorage(switchedToInternal)
        } catch (e: Exception) {
            AppLogger.e(e, "Can't clean up not active storages")
        }
    }

    fun getStorageStats(): StorageInfo = storageManager.getStorageInfo()

    fun isMigrating(): Boolean = storageManager.isMigrating
}
