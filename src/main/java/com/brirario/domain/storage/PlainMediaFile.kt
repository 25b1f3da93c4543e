/*
 * Unencrypted storage file: each write opens the path, seeks to the absolute position, writes and
 * closes, and the file counts as complete once it exists.
 */
package com.brirario.domain.storage

import java.io.File
import java.io.RandomAccessFile

class PlainMediaFile(private val filePath: String) : StorageFile {

    private val file: File = File(getPath())

    override fun getPath(): String = filePath

    override fun write(data: ByteArray, absolutePos: Int) {
        val raf = RandomAccessFile(getPath(), "rw")
        raf.seek(absolutePos.toLong())
        raf.write(data)
        raf.close()
    }

    override fun isComplete(): Boolean = file.exists()
}
