/*
 * Keeps tracks in a "tracks" folder under the external files directory of the selected volume, so
 * the system does not clear them as cache. open creates the folder if needed, then wraps the track
 * path with the Crypt through EncryptedMediaFile.create.
 */
package com.brirario.domain.storage

import android.content.Context
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.downloadqueue.model.Crypt
import com.brirario.domain.interactor.basic.ErrorRelay
import java.io.FileNotFoundException

class PermanentStorage(context: Context, private val crypt: Crypt, errorsObservable: ErrorRelay,
                       dorrazoSharedPreferences: AppPreferences) :
  BaseStorage(context, errorsObservable, dorrazoSharedPreferences) {

  override fun getStorageType(): StorageType {
    return BaseStorage.StorageType.PERMANENT
  }

  override fun getStorageDirName(): String {
    return "tracks"
  }

  @Throws(FileNotFoundException::class)
  fun open(trackId: String): StorageFile {
    ensureDirectory()
    val trackPath = getTrackPath(trackId)
    return EncryptedMediaFile.create(trackId, trackPath, crypt)
  }
}
