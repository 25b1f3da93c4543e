package com.brirario.domain.downloadqueue

import com.brirario.domain.storage.MediaFile

/**
 * Writes the header (with the file's key) and an empty chunk map for dataLength bytes of data; a
 * file that already has them is left as it is.
 */
internal fun MediaFile.setKey(dataLength: Int) = allocate(dataLength)

/**
 * True once the header has been written.
 */
internal val MediaFile.isInitialized: Boolean get() = isComplete()
