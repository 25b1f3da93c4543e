/*
 * Streams a byte range of a track over HTTP into fixed-size chunks for a DownloadResultsHandler,
 * blocking the calling thread. download sends a Range request, reports the total length, then
 * hands each filled buffer over with its offset. The volatile cancelled flag is set by cancel or
 * by any error; it stops the read loop and suppresses onFinished.
 */
package com.brirario.domain.downloadqueue.queue

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.brirario.data.entity.error.ApiErrorException
import com.brirario.domain.downloadqueue.DownloadQueue
import com.brirario.domain.downloadqueue.DownloadQueueConfig
import com.brirario.domain.downloadqueue.model.Chunk
import util.log.AppLogger
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class TrackDownloader(private val okHttpClient: OkHttpClient, private val gson: Gson) {
    private var resultsHandler: DownloadResultsHandler? = null

    /**
     * This flag is never cleared, so after cancel or an error, later download calls on this
     * instance deliver no chunks and no onFinished.
     */
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun setResultsHandler(resultsHandler: DownloadResultsHandler) {
        this.resultsHandler = resultsHandler
    }

    fun download(trackUrl: String, chunkSize: Int, start: Int, end: Int) {
        var inputStream: InputStream? = null

        try {
            val beginTime = System.currentTimeMillis()
            AppLogger.tag(DownloadQueue::class.java.simpleName).d("Download File $start-$end and $trackUrl")
            // read the header response to retrieve content length
            val call = createCall(trackUrl, start, end)
            val response = call.execute()

            // A failed status throws an ApiErrorException parsed from the JSON body, or an
            // IllegalStateException if the body is not JSON; the outer catch reports either one.
            if (!response.isSuccessful) {
                val errorMessage = response.body()!!.string()
                try {
                    throw gson.fromJson(errorMessage, ApiErrorException::class.java)
                } catch (e: JsonSyntaxException) {
                    // not json
                    throw IllegalStateException("Failed to perform request, reponse -> " + response)
                }
            }

            AppLogger.d("Performance", "Request time : ${System.currentTimeMillis() - beginTime}")

            val range = response.header("content-range")
            val indexOf = range?.indexOf("/") ?: 0
            AppLogger.d("range = $range indexOf = $indexOf", *emptyArray<Any>())
            AppLogger.d("headers = ${response.headers()}", *emptyArray<Any>())
            // For a content-range of bytes 0-99/1000, the total 1000 is used. Without the header
            // or a slash, the body length is used instead, and a non-numeric total throws into
            // onError.
            val contentLength: Long = if (range != null && indexOf != -1) range.substring(indexOf + 1).toLong()
            else response.body()!!.contentLength()

            AppLogger.d("content lenght = $contentLength", *emptyArray<Any>())

            resultsHandler?.onContentLength(contentLength)

            inputStream = response.body()!!.byteStream()
            var buffer = ByteArray(chunkSize)
            var position = start
            var read: Int
            var bufferBytesRead = 0
            var fullLoadTime = 0L
            var chunkStart = System.currentTimeMillis()

            while (!cancelled) {
                read = inputStream?.read(buffer, bufferBytesRead, buffer.size - bufferBytesRead) ?: -1
                // The last buffer is cut to the bytes read, so nothing past the end is written.
                if (read == -1) {
                    // end of stream: hand over the last buffer
                    resultsHandler?.onChunkLoaded(Chunk(position, buffer.copyOf(bufferBytesRead)), contentLength)
                    break
                }
                // A full buffer is caught on the next pass, after a zero-length read that returns
                // 0. If the stream ends exactly on a chunk boundary, the final chunk handed over
                // is empty.
                if (bufferBytesRead == buffer.size) {
                    bufferBytesRead = 0
                    resultsHandler?.onChunkLoaded(Chunk(position, buffer), contentLength)
                    val timeDiff = System.currentTimeMillis() - chunkStart
                    fullLoadTime += timeDiff
                    AppLogger.tag("Performance").d("Chunk $position loaded at : $timeDiff")
                    chunkStart = System.currentTimeMillis()
                    position += chunkSize
                    // Reusing the array would overwrite the bytes just handed to the handler.
                    buffer = ByteArray(chunkSize)
                }
                bufferBytesRead += read
            }

            val endTime = System.currentTimeMillis() - beginTime
            // The average chunk time divides by the count of default-size chunks, not by
            // chunkSize. The count is floored at 1 so content shorter than a chunk does not divide
            // by zero.
            AppLogger.tag("Performance").d("Chunk performance : ${fullLoadTime / (contentLength / DownloadQueueConfig.Defaults.CHUNK_SIZE()).coerceAtLeast(1L)}")
            AppLogger.tag("Performance").d("Load time : $endTime")
        } catch (e: Throwable) {
            AppLogger.e(e, "download manager error")
            // Setting cancelled here keeps the finally block from also calling onFinished, so an
            // error ends with onError alone.
            cancel()
            resultsHandler?.onError(e)
        } finally {
            inputStream?.close()
            if (!cancelled) {
                resultsHandler?.onFinished()
            }
        }
    }

    private fun createCall(trackUrl: String, start: Int, end: Int): Call {
        // end is exclusive: start 0 with end 100 gives bytes=0-99, while end 0 gives the
        // open-ended bytes=0-.
        val requestRange = if (end == 0) start.toString() + "-" else start.toString() + "-" + (end - 1).toString()
        val request = Request.Builder()
                .url(trackUrl)
                .addHeader("Range", "bytes=$requestRange")
                .addHeader("Connection", "keep-alive")
                .addHeader("Accept-Encoding", "identity")
                .build()

        AppLogger.d("task request -> $request", *emptyArray<Any>())
        return okHttpClient.newCall(request)
    }
}
