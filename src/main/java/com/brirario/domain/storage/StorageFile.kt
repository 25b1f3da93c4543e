/*
 * A track file that is written in chunks and can be checked for completeness.
 */
package com.brirario.domain.storage

import java.io.IOException

interface StorageFile {

  fun getPath(): String

  fun write(buffer: ByteArray, size: Int)

  @Throws(IOException::class)
  fun isComplete(): Boolean
}
