/*
 * Keeps a track in one random-access file laid out in three parts. First comes a 36-byte header
 * holding the per-file key encrypted by the file-level cipher, a zeroed nonce and the data length.
 * Next is one flag byte per buffer-sized chunk, and then the data. Flags and data pass through
 * applyCipher, a Salsa20 stream seeked to each byte's file offset, so one call both encrypts and
 * decrypts. create sets the cipher and key, allocate sizes the file and writes the header, write
 * stores chunks and flags them, and readFileMap reports which chunks are present.
 */
package com.brirario.domain.storage

import com.dorrazo.salsa20.Salsa20Cipher
import com.brirario.domain.downloadqueue.DownloadQueueConfig
import com.brirario.domain.downloadqueue.model.Chunk
import com.brirario.domain.downloadqueue.model.Crypt
import util.log.AppLogger
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.TreeMap

class EncryptedMediaFile private constructor(private val trackId: String,
                                             private val filePath: String,
                                             private val crypt: Crypt)
    : RandomAccessFile(filePath, "rw"), StorageFile {

    /**
     * Per-file key, loaded from the header or made random in create, and passed beside crypt.key
     * to each applyCipher cipher.
     */
    private var key: ByteArray? = null
    private var cipher: Salsa20Cipher? = null

    /**
     * Data start offset; 0 means not yet known, so readLength retries until the header exists.
     */
    private var cachedLength = 0

    override fun getPath(): String = filePath

    private val saltSize = keySize

    /**
     * Returns header plus file map size, which is where data starts: for 2500 data bytes and a
     * buffer size of 1024, that is 36 + 3 = 39. Returns 0, uncached, while the length field is
     * unreadable.
     */
    @Throws(IOException::class)
    fun readLength(): Int {
        if (cachedLength == 0) {
            val dataLength = readLengthHeader()
            if (dataLength == unsetLength) {
                return cachedLength
            }
            cachedLength = blocksFor(dataLength) + (saltSize + nonceSize + lengthFieldSize)
        }
        return cachedLength
    }

    /**
     * Runs only on a zero-length file, since isComplete just checks for a non-zero length; it
     * sizes the file fully and writes the header and an all-unset file map, so chunks land at
     * fixed offsets.
     */
    @Throws(IOException::class)
    fun allocate(dataLength: Int) {
        if (!isComplete() || length() == 0L) {
            val fileMapLength = blocksFor(dataLength)
            setLength((saltSize + nonceSize + lengthFieldSize + fileMapLength + dataLength).toLong())

            // The salt field is the key run through the file-level cipher from position 0; loadKey
            // reverses this.
            val header = ByteArray(saltSize)
            cipher?.seek(0)
            cipher?.processBytes(key, 0, header, 0, header.size)

            val headerData = ByteBuffer.allocate(saltSize + nonceSize + lengthFieldSize)
            val nonce = ByteArray(nonceSize)

            headerData.put(header)
            headerData.put(nonce)
            headerData.putInt(dataLength);

            super.seek(0)
            this.write(headerData.array())
            headerData.clear()

            val chunks = ByteArray(fileMapLength)
            val chunksEnc = applyCipher(chunks, (saltSize + nonceSize).toLong() + lengthFieldSize)
            super.seek((saltSize + nonceSize).toLong() + lengthFieldSize)
            this.write(chunksEnc)
        }
    }

    fun seekToPosition(pos: Long) {
        super.seek(readLength() + pos)
    }

    /**
     * Skipped until a length exists. With absolutePos 2048 and a buffer size of 1024, data goes to
     * readLength() + 2048 and chunk 2's flag is set at file offset 38.
     */
    override fun write(data: ByteArray, absolutePos: Int) {
        val dataLength = readLengthHeader()
        if (unsetLength != dataLength) {
            val fileMapLength = blocksFor(dataLength)
            super.seek(readLength() + absolutePos.toLong())
            if ((absolutePos / DownloadQueueConfig.Defaults.getBufferSize()) == fileMapLength) {
                val garbage = ByteBuffer.allocate(this.length().toInt() - absolutePos)
                garbage.clear()
            }
            val enc = applyCipher(data, readLength() + absolutePos.toLong())
            this.write(enc, 0, data.size)

            val idx = absolutePos / DownloadQueueConfig.Defaults.getBufferSize()
            super.seek((saltSize + nonceSize + lengthFieldSize) + idx.toLong())
            val chunk = byteArrayOf(flagSet)
            val chunkEnc = applyCipher(chunk, (saltSize + nonceSize + lengthFieldSize) + idx.toLong())

            this.write(chunkEnc)
        }
    }

    @Throws(IOException::class)
    override fun isComplete(): Boolean = this.length() != 0L

    /**
     * True if a present chunk's buffer-size span contains offset.
     */
    @Throws(IOException::class)
    fun isRangeCached(fileMap: FileMap, offset: Int): Boolean {
        fileMap.chunkList.entries.forEach {
            if (it.value && offset >= it.key.startPosition && offset < it.key.startPosition + DownloadQueueConfig.Defaults.getBufferSize()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the shared empty map for an empty file, an unreadable length or no chunks; otherwise
     * decrypts each flag, nonzero meaning present, and restores the file pointer.
     */
    fun readFileMap(): FileMap {
        if (!isComplete()) {
            return FileMap.getEmpty()
        }
        val startPos = this.filePointer
        val dataLength = readLengthHeader()
        if (unsetLength == dataLength) {
            return FileMap.getEmpty()
        }
        val fileMapLength = blocksFor(dataLength)
        super.seek((saltSize + nonceSize + lengthFieldSize).toLong())
        if (fileMapLength <= 0) {
            return FileMap.getEmpty()
        }
        val fileMapEnc = ByteArray(fileMapLength)
        this.read(fileMapEnc, 0, fileMapLength)
        val fileMap = applyCipher(fileMapEnc, (saltSize + nonceSize + lengthFieldSize).toLong())
        val chunks = TreeMap<Chunk, Boolean>()
        fileMap.indices.forEach {
            chunks.put(
                Chunk(it * DownloadQueueConfig.Defaults.getBufferSize()),
                fileMap[it] != flagUnset)
        }
        super.seek(startPos)
        return FileMap(trackId, chunks)
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            AppLogger.e(e, "Can't close media file")
        }
    }

    /**
     * A fresh cipher seeked to pos keeps each byte's keystream tied to its file offset.
     */
    private fun applyCipher(input: ByteArray, pos: Long): ByteArray {
        val mLen = input.size
        val tmp = ByteArray(mLen)
        val cipherEnc = Salsa20Cipher.Salsa20Factory().newCipher(crypt.key, key, 20)
        cipherEnc.seek(pos)
        cipherEnc.processBytes(input, 0, tmp, 0, mLen)
        return tmp
    }

    /**
     * Moves the file pointer; a file under 36 bytes yields unsetLength.
     */
    private fun readLengthHeader(): Int {
        try {
            super.seek((saltSize + nonceSize).toLong())
            return this.readInt()
        } catch (e: EOFException) {
            AppLogger.w(e.message)
        }

        return unsetLength
    }

    /**
     * Ceiling division: 2500 over 1024 gives 2, plus 1 for the remainder, so 3.
     */
    private fun blocksFor(dataLength: Int): Int {
        var blocks = dataLength / DownloadQueueConfig.Defaults.getBufferSize()
        if (dataLength % DownloadQueueConfig.Defaults.getBufferSize() != 0) blocks++
        return blocks
    }

    /**
     * Null for an empty file; otherwise deciphers the salt back into the key and stores it.
     */
    fun loadKey(): ByteArray? {
        return if (!isComplete()) {
            null
        } else {
            val header = ByteArray(saltSize)
            super.seek(0L)
            this.read(header, 0, saltSize)
            val key = ByteArray(saltSize)
            cipher?.seek(0L)
            cipher?.processBytes(header, 0, key, 0, saltSize)
            this.key = key
            this.key
        }
    }

    companion object {
        val keySize = 8
        val nonceSize = 24
        val lengthFieldSize = 4

        val flagUnset: Byte = 0
        val flagSet: Byte = 1
        val unsetLength = -1

        @Throws(FileNotFoundException::class)
        fun create(trackId: String, filePath: String, crypt: Crypt): EncryptedMediaFile {
            val file = EncryptedMediaFile(trackId, filePath, crypt)
            file.cipher = Salsa20Cipher.Salsa20Factory().newCipher(crypt.key, crypt.nonce, 20)

            val key = file.loadKey()
            if (key == null) {
                val newKey = ByteArray(keySize)
                SecureRandom().nextBytes(newKey)
                file.key = newKey
            }
            return file
        }
    }
}
