/*
 * Callbacks a downloader uses to report the content length, each loaded chunk with the total
 * length, errors, and completion.
 */
package com.brirario.domain.downloadqueue.queue

import com.brirario.domain.downloadqueue.model.Chunk

interface DownloadResultsHandler {
    fun onContentLength(contentLength: Long)
    fun onChunkLoaded(chunk: Chunk, totalProgress: Long)
    fun onError(it: Throwable)
    fun onFinished()
}
