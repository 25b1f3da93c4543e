/*
 * Base for tasks that download a range of a file's URL as a lazily started Observable of download
 * events. Each subscription builds its own TrackDownloader, gives it a subclass-made results
 * handler wrapping the subscriber, then calls download with start, end and max. Unsubscribing
 * cancels the downloader. Equality and hashing use only fileInfo, end and max, ignoring start,
 * priority, client and gson.
 */
package com.brirario.domain.downloadqueue.queue.model.factory

import android.os.Build
import com.google.gson.Gson
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.DownloadResultsHandler
import com.brirario.domain.downloadqueue.queue.TrackDownloader
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Task
import util.log.AppLogger
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import rx.Observable
import rx.Subscriber
import rx.subscriptions.Subscriptions
import java.util.concurrent.TimeUnit

internal abstract class DownloadTask(protected val okHttpClient: OkHttpClient,
                            fileInfo: DownloadItem,
                            priority: Priority,
                            protected val start: Int,
                            protected val end: Int,
                            protected val max: Int,
                            protected val gson : Gson) : Task(fileInfo, priority) {

    override fun execute(): Observable<DownloadEvent> {
        // defer creates a fresh downloader for every subscription, so two subscribers never share
        // one.
        return Observable.defer {

            val downloader: TrackDownloader

            // On API 21 and above a derived client is used whose pool keeps no idle connections
            // (30 s keep-alive) and whose connect timeout is 15 s; older devices use the injected
            // client as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val client = okHttpClient.newBuilder()
                        .connectionPool(ConnectionPool(0, 30L, TimeUnit.SECONDS))
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .build()
                downloader = TrackDownloader(client, gson)
            } else {
                downloader = TrackDownloader(okHttpClient, gson)
            }
            Observable.create<DownloadEvent> {
                // The handler is attached before download is called so results reach this
                // subscriber.
                downloader.setResultsHandler(createProducer(it))
                downloader.download(fileInfo.url, start, end, max)
                // Cancel is registered here and again in doOnUnsubscribe, so one unsubscribe can
                // call downloader.cancel twice.
                it.add(Subscriptions.create {
                    downloader.cancel()
                })
            }.doOnUnsubscribe {
                downloader.cancel()
                AppLogger.d("Download manager cancelled")
            }
        }
    }

    abstract fun createProducer(subscriber: Subscriber<in DownloadEvent>): DownloadResultsHandler

    override fun hashCode(): Int {
        // Example: end 100 and max 200 give 31 × fileInfo hash + 3100 + 6200.
        var result = fileInfo.hashCode() * 31
        result += end.hashCode() * 31
        result += max.hashCode() * 31
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Exact class match, so tasks of different subclasses are never equal even with the same
        // fields.
        if (other?.javaClass != javaClass)
            return false
        val downloadTask = other as DownloadTask
        return fileInfo == downloadTask.fileInfo && end == downloadTask.end && max == downloadTask.max
    }
}
