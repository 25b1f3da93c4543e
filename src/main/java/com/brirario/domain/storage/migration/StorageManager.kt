/*
 * Keeps the cache, permanent-track and snaps storages pointed at one of two roots: internal index
 * 0 or external index 1. It moves data between the roots through MigrationService. A storage
 * switch copies the tracks and snaps folders to the other root. The index is flipped, persisted
 * and applied only when the migration reports FINISHED with no error. While a migration runs,
 * single files are aimed at the switch target. Deletions go through FileDeleter in the background.
 */
package com.brirario.domain.storage.migration

import android.content.Context
import android.support.v4.content.ContextCompat
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.selectedStorageIndex
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.storage.CacheStorage
import com.brirario.domain.storage.PermanentStorage
import com.brirario.domain.storage.SnapsStorage
import com.brirario.domain.storage.StorageInfo
import com.brirario.domain.storage.exception.NoAvailableSpaceException
import com.brirario.domain.storage.service.FileDeleter
import com.brirario.domain.storage.service.MigrationService
import com.brirario.domain.storage.service.MigrationTarget
import com.brirario.domain.storage.toFile
import java.io.File
import java.io.FileNotFoundException
import rx.Observable

class StorageManager(
        private val context: Context, private val preferences: AppPreferences,
        private val cacheStorage: CacheStorage,
        private val tracksPermanentStorage: PermanentStorage,
        private val snapsStorage: SnapsStorage,
        private val migrationService: MigrationService,
        private val deleteFilesDiskService: FileDeleter
) {

    // Storage index 0 is the internal storage, 1 is the external one
    @Volatile private var currentStorage = preferences.selectedStorageIndex

    /**
     * Errored states are dropped, and distinctUntilChanged keeps repeated FINISHED emissions from
     * flipping the index back again.
     */
    init {
        migrationService
                .observeMigrationState()
                .filter { it.error == null }
                .map { it.status }
                .distinctUntilChanged()
                .filter { it == MigrationStatus.FINISHED }
                .subscribe {
                    currentStorage = otherStorageIndex
                    preferences.selectedStorageIndex = currentStorage
                    applyStorageState()
                }
    }

    val isOnExternalStorage get() = currentStorage != 0
    val isMigrating get() = migrationService.isMigrating

    private val otherStorageIndex
        get(): Int {
            return if (currentStorage == 0) {
                1
            } else {
                0
            }
        }

    fun cleanUpCache() {
        // The limit is 250 * 1024 * 1024 = 262,144,000. For example, 200 MiB of cache plus 60 MiB
        // of snaps sum past it, so both whole directories are deleted, not trimmed.
        val shouldCleanupCache = cacheStorage.storageSize + snapsStorage.storageSize > CACHE_SIZE_LIMIT
        if (shouldCleanupCache) {
            deleteFilesDiskService.deleteFiles(listOf(File(cacheStorage.storagePath), File(snapsStorage.storagePath)))
        }
    }

    fun observeMigrationState(): Observable<MigrationUIState> {
        return migrationService.observeMigrationState()
    }

    fun observeMigrationFinished(): Observable<MigrationStatus> {
        return migrationService
                .observeMigrationState()
                .map { it.status }
                .distinctUntilChanged()
                .filter { it == MigrationStatus.FINISHED }
    }

    fun hasNoFreeSpace(): Boolean {
        // This is true when the selected storage's external cache dir reports zero free bytes, and
        // also when that dir is absent, because getFreeSpace then returns 0.
        return getFreeSpace(context, currentStorage) == 0L
    }

    fun hasExternalStorage(): Boolean {
        val storages = ContextCompat.getExternalCacheDirs(context)
        // getExternalCacheDirs lists the primary dir first, so a non-null second entry means a
        // secondary volume is mounted.
        return storages.size > 1 && storages[1] != null
    }

    @Throws(NoAvailableSpaceException::class)
    fun switchStorage(external: Boolean) {
        // Requests for the storage already selected, and any request made mid-migration, are
        // ignored.
        if (isMigrating || (external && currentStorage == 1) || (!external && currentStorage == 0)) {
            return
        }

        // With a second volume, data is copied first and copyToStorage may throw
        // NoAvailableSpaceException. The index changes later, in the init subscriber.
        if (hasExternalStorage()) {
            val storageIndex = otherStorageIndex
            copyToStorage(storageIndex)
        } else if (currentStorage == 1) {
            currentStorage = 0
            preferences.selectedStorageIndex = currentStorage
            cacheStorage.setStorageIndex(currentStorage)
            tracksPermanentStorage.setStorageIndex(currentStorage)
            snapsStorage.setStorageIndex(currentStorage)
        }
    }

    fun clearStorage() {
        // Passing true also removes the other storage's cache root. The selected storage's three
        // directories are then deleted, all asynchronously.
        cleanupOtherStorage(true)
        deleteFilesDiskService.deleteFiles(listOf(File(cacheStorage.storagePath), File(tracksPermanentStorage.storagePath), File(snapsStorage.storagePath)))
    }

    /**
     * The tracks and snaps roots of the unselected storage are always removed. Its cache root is
     * added only when cacheOnly is true, and nothing happens without a second volume.
     */
    fun cleanupOtherStorage(cacheOnly: Boolean) {
        if (hasExternalStorage()) {
            val storageIndex = otherStorageIndex
            val filesToDelete = mutableListOf<File>()
            filesToDelete.add(File(tracksPermanentStorage.getRootPath(storageIndex)))
            filesToDelete.add(File(snapsStorage.getRootPath(storageIndex)))
            if (cacheOnly) {
                filesToDelete.add(File(cacheStorage.getRootPath(storageIndex)))
            }
            deleteFilesDiskService.deleteFiles(filesToDelete)
        }
    }

    fun moveFile(srcFile: File, dstFile: File, itOwn: Boolean) {
        if (hasExternalStorage()) {
            val internalSnapsPath = snapsStorage.getRootPath(0)
            val sourceInternal = srcFile.absolutePath.startsWith(internalSnapsPath)
            val destInternal = dstFile.absolutePath.startsWith(internalSnapsPath)
            // When exactly one side lies under the internal snaps root, the move crosses volumes,
            // where File.renameTo usually fails, so the file is copied and then deleted.
            if (sourceInternal xor destInternal) {
                srcFile.copyTo(dstFile)
                srcFile.delete()
            } else {
                srcFile.renameTo(dstFile)
            }
        } else {
            srcFile.renameTo(dstFile)
        }

        // The moved file is queued for copying into the snaps root of the migration target, or of
        // the selected storage outside a migration. If dstFile already sits in that root, the
        // candidate is dstFile itself, which exists, so nothing is queued.
        if (dstFile.exists()) {
            val storageIndex = if (migrationService.isMigrating) otherStorageIndex else currentStorage
            val anotherStorageFile = File(snapsStorage.getRootPath(storageIndex), dstFile.name)
            if (!anotherStorageFile.exists()) {
                migrationService.addMigration(MigrationTarget(dstFile, anotherStorageFile, itOwn))
            }
        }
    }

    fun moveTrack(fileInfo: DownloadItem, copyFile: Boolean) {
        // The cached track is queued for copying into the permanent tracks root, and the cache
        // file stays where it is. copyFile becomes copyFileOperation.
        val srcFile = File(cacheStorage.getTrackPath(fileInfo.id))
        if (srcFile.exists()) {
            val storageIndex = if (migrationService.isMigrating) otherStorageIndex else currentStorage
            migrationService.addMigration(MigrationTarget(srcFile, File(tracksPermanentStorage.getRootPath(storageIndex), srcFile.name), copyFile))
        }
    }

    @Throws(FileNotFoundException::class)
    fun deleteFromPermanent(fileInfo: DownloadItem) {
        // open throws FileNotFoundException for a missing track. Otherwise a RemoveFileMigration
        // action is posted before the background delete.
        val srcFile = tracksPermanentStorage.open(fileInfo.id).toFile()
        migrationService.deleteFile(srcFile)
    }

    fun getStorageInfo(): StorageInfo {
        var internalTotalSpace = -1L
        var internalFreeSpace = -1L
        var externalTotalSpace = -1L
        var externalFreeSpace = -1L

        val internalStorage = File(cacheStorage.getRootPath(0))
        if (!internalStorage.exists()) {
            // The root is created first because File.totalSpace and usableSpace return 0 for a
            // path that does not exist.
            internalStorage.mkdirs()
        }
        internalTotalSpace = internalStorage.totalSpace
        internalFreeSpace = internalStorage.usableSpace

        val hasExternal = hasExternalStorage()
        if (hasExternal) {
            val externalStorage = File(cacheStorage.getRootPath(1))
            if (!externalStorage.exists()) {
                externalStorage.mkdirs()
            }
            externalTotalSpace = externalStorage.totalSpace
            externalFreeSpace = externalStorage.usableSpace
        }

        return StorageInfo(internalTotalSpace, internalFreeSpace, hasExternal, externalTotalSpace, externalFreeSpace)
    }

    private fun applyStorageState() {
        cacheStorage.setStorageIndex(currentStorage)
        tracksPermanentStorage.setStorageIndex(currentStorage)
        snapsStorage.setStorageIndex(currentStorage)
    }

    @Throws(NoAvailableSpaceException::class)
    private fun copyToStorage(index: Int) {
        // Only tracks and snaps are migrated, so the cache is left out of the check. For example,
        // 500 MB used against 400 MB free throws before anything is copied.
        val usedSpace = tracksPermanentStorage.storageSize + snapsStorage.storageSize
        val availableSpace = getFreeSpace(context, index)
        if (availableSpace < usedSpace) {
            util.log.AppLogger.d("There is no available space at storage $index.")
            util.log.AppLogger.d("Available space $availableSpace. Used space $usedSpace.")
            throw NoAvailableSpaceException()
        } else {
            // startMigrations expands each directory pair into per-file targets. copyFileOperation
            // stays false, so no copy notifications are emitted.
            migrationService.startMigrations(
                    listOf(
                            MigrationTarget(File(tracksPermanentStorage.storagePath), File(tracksPermanentStorage.getRootPath(index))),
                            MigrationTarget(File(snapsStorage.storagePath), File(snapsStorage.getRootPath(index)))
                    )
            )
        }
    }

    private fun getFreeSpace(context: Context, index: Int): Long {
        // An out-of-range or null entry counts as 0 free. Unlike getStorageInfo, this reads
        // freeSpace rather than usableSpace.
        val storages = ContextCompat.getExternalCacheDirs(context)
        return if (index < storages.size && storages[index] != null) storages[index].freeSpace else 0L
    }

    companion object {
        private const val CACHE_SIZE_LIMIT = 250 * 1024 * 1024
    }
}
