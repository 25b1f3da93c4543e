/*
 * Finds where tracks live on one of the app's external storage volumes and answers per-track
 * questions about that location. Subclasses choose cache or files directories and a subfolder
 * name. getRootPath picks an entry from the volume list by index and appends that name, and every
 * other path or size query builds on it. A missing volume is pushed to the error relay and thrown
 * as NoExternalStorageException: hasTrack, ensureDirectory and storageSize catch and log it, while
 * getTrackPath lets it through.
 */
package com.brirario.domain.storage

import android.content.Context
import android.support.v4.content.ContextCompat
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.selectedStorageIndex
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.storage.exception.NoExternalStorageException
import util.log.AppLogger
import java.io.File

abstract class BaseStorage(private val context: Context,
                           private val errorsObservable: ErrorRelay,
                           dorrazoSharedPreferences: AppPreferences) {

  @Volatile
  private var storageIndex: Int = dorrazoSharedPreferences.selectedStorageIndex

  protected abstract fun getStorageType(): StorageType
  protected abstract fun getStorageDirName(): String

  /**
   * When no volume is available this logs and returns false, so callers cannot tell it apart from
   * a track that is absent.
   */
  fun hasTrack(trackId: String) = try {
    val files = File(storagePath, trackId)
    files.exists()
  } catch (e: NoExternalStorageException) {
    AppLogger.e(e, "Can't get file from storage")
    false
  }

  protected fun ensureDirectory() {
    try {
      val dir = File(storagePath)
      if (!dir.exists()) {
        dir.mkdirs()
      }
    } catch (e: NoExternalStorageException) {
      AppLogger.e(e, "Can't restore storage")
    }
  }

  fun getTrackPath(trackId: String) = File(storagePath, trackId).absolutePath

  fun setStorageIndex(storageIndex: Int) {
    this.storageIndex = storageIndex
  }

  /**
   * Adds up the lengths of direct children only, so files inside subfolders are not counted. It
   * returns 0 when the volume or folder is missing.
   */
  val storageSize: Long
    get() {
      var size = 0L
      try {
        val file = File(storagePath)
        if (file.exists() && file.isDirectory) {
          file.listFiles().forEach {
            size += it.length()
          }
        }
      } catch (e: NoExternalStorageException) {
        AppLogger.e(e, "Can't calculate storage size")
      }
      return size
    }

  val storagePath: String
    @Throws(NoExternalStorageException::class)
    get() = getRootPath(storageIndex)

  // storageIndex selects one of the external storage volumes
  @Throws(NoExternalStorageException::class)
  fun getRootPath(storageIndex: Int): String {
    // Each array entry is one external volume, and entry 0 is the primary one.
    val files = if (getStorageType() == StorageType.PERMANENT) {
      ContextCompat.getExternalFilesDirs(context, null)
    } else {
      ContextCompat.getExternalCacheDirs(context)
    }
    // For example, with two volumes an index of 2 fails here, and so does an index whose entry is
    // null because that volume is unavailable.
    if (storageIndex >= files.size || files[storageIndex] == null) {
      val e = NoExternalStorageException()
      errorsObservable.pushError(e)
      throw e
    }
    val root = files[storageIndex] ?: run {
      val e = NoExternalStorageException()
      errorsObservable.pushError(e)
      throw e
    }
    val tracksDir = File(root, getStorageDirName())
    return tracksDir.absolutePath
  }

  protected enum class StorageType {
    CACHE, PERMANENT
  }
}
