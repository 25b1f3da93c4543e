/*
 * Subclasses implement execute, and start is another name for it.
 */
package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.DownloadItem
import rx.Observable

/**
 * A download of (part of) one file, reported as DownloadEvents; nothing runs before subscription.
 */
abstract class Task(val fileInfo: DownloadItem, val priority: Priority) {

    abstract fun execute(): Observable<DownloadEvent>

    /**
     * Returns execute() as it is, so both names give the same Observable.
     */
    fun start(): Observable<DownloadEvent> = execute()
}
