/*
 * Streams a file as an upload body and reports the fraction written so far. It copies 2048-byte
 * segments into the sink buffer and flushes each one before the next read.
 */
package com.brirario.data.module

import okio.BufferedSink
import okio.Okio
import okio.Source
import okhttp3.RequestBody
import okhttp3.MediaType
import java.io.File
import java.io.IOException

class ProgressRequestBody(private val mediaType: MediaType,
                          private val file: File,
                          private val onProgressChanged: (Float) -> Unit) : RequestBody() {

    private val SEGMENT_SIZE = 2048L

    override fun contentType(): MediaType {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = Okio.source(file)
            var total: Long = 0
            var read: Long = source.read(sink.buffer(), SEGMENT_SIZE)
            while (read != -1L) {
                total += read
                // For a 5000-byte file the reports are 0.41, 0.82 and then 1.0. An empty file
                // returns -1 on the first read, so no progress is reported.
                onProgressChanged(total.toFloat() / contentLength())
                sink.flush()
                read = source.read(sink.buffer(), SEGMENT_SIZE)
            }
        } finally {
            if (source != null) {
                okhttp3.internal.Util.closeQuietly(source)
            }
        }
    }

    override fun contentLength(): Long {
        return file.length()
    }
}
