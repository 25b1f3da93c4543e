package com.brirario.data.module

import c.d_2
import c.l
import c.s
import okhttp3.aa
import okhttp3.u
import java.io.File
import java.io.IOException

/**
 * Streams a file as a request body, reporting the fraction written after each chunk.
 */
class ProgressRequestBody(private val mediaType: u,
                          private val file: File,
                          private val onProgressChanged: (Float) -> Unit) : aa() {

    /**
     * Chunk size in bytes; a 5000 byte file reports progress three times.
     */
    private val SEGMENT_SIZE = 2048L

    override fun a(): u {
        return mediaType
    }

    @Throws(IOException::class)
    override fun a(sink: d_2) {
        var source: s? = null
        try {
            source = l.a(file)
            var total: Long = 0
            var read: Long = source.a(sink.c(), SEGMENT_SIZE)
            while (read != -1L) {
                total += read
                // Fraction of total length, 0 to 1; an empty file divides by zero.
                onProgressChanged(total.toFloat() / b())
                // Flushing per chunk lets progress follow what has actually left the buffer.
                sink.flush()
                read = source.a(sink.c(), SEGMENT_SIZE)
            }
        } finally {
            if (source != null) {
                // Closed only if opening the file succeeded.
                okhttp3.internal.c_2.a(source)
            }
        }
    }

    override fun b(): Long {
        return file.length()
    }
}
