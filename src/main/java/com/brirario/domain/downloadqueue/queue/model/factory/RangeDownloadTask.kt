/*
 * Concrete download task whose handler turns downloader callbacks into events for the subscriber:
 * content length becomes Delay, each chunk becomes ChunkDownloaded with the remaining count, an
 * error terminates the stream, and finishing emits Finished then completes. By default start comes
 * from the queue config and end and max are 0.
 */
package com.brirario.domain.downloadqueue.queue.model.factory

import com.google.gson.Gson
import com.brirario.domain.downloadqueue.DownloadQueueConfig
import com.brirario.domain.downloadqueue.model.Chunk
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.DownloadResultsHandler
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.Priority
import okhttp3.OkHttpClient
import rx.Subscriber

internal class RangeDownloadTask (okHttpClient: OkHttpClient,
                                  fileInfo: DownloadItem,
                                  priority: Priority,
                                  start: Int = DownloadQueueConfig.Defaults.defaultStart(),
                                  end: Int = 0,
                                  max: Int = 0,
                                  gson : Gson) : DownloadTask(okHttpClient, fileInfo, priority, start, end, max, gson) {

    init {
        // A max of 0 disables the check: end 500 with max 400 throws, end 500 with max 0 passes.
        if (end > max && max != 0) {
            throw IllegalArgumentException("Start range can't be more that max range")
        }
    }

    override fun createProducer(subscriber: Subscriber<in DownloadEvent>): DownloadResultsHandler {
        return Producer(subscriber)
    }

    /**
     * Inner, so every event carries the enclosing task's fileInfo.
     */
    private inner class Producer(private val subscriber: Subscriber<in DownloadEvent>) : DownloadResultsHandler {

        override fun onContentLength(contentLength: Long) {
            subscriber.onNext(DownloadEvent.Delay(fileInfo, contentLength))
        }

        override fun onChunkLoaded(chunk: Chunk, remaining: Long) {
            subscriber.onNext(DownloadEvent.ChunkDownloaded(fileInfo, chunk, remaining))
        }

        override fun onError(e: Throwable) {
            // An error ends the stream without a Finished event, so subscribers see either
            // Finished or an error, not both.
            subscriber.onError(e)
        }

        /**
         * Finished is emitted right before completion, so it marks the end of a successful
         * download.
         */
        override fun onFinished() {
            subscriber.onNext(DownloadEvent.Finished(fileInfo))
            subscriber.onCompleted()
        }

    }
}
