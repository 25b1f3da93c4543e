/*
 * Chains several tasks into a single download of one file.
 */
package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.DownloadItem
import rx.Observable

/**
 * Runs its tasks one after another; Finished is emitted once, after the last task.
 */
class CompositeTask(fileInfo: DownloadItem, priority: Priority, private val tasks: List<Task>) : Task(fileInfo, priority) {

    /**
     * Each task's own Finished is dropped and one is appended at the end. Tasks A then B yield A's
     * events, then B's events, then Finished. An error stops the stream before Finished, and an
     * empty list yields Finished alone.
     */
    override fun execute(): Observable<DownloadEvent> =
            Observable.concat(Observable.from(tasks).map { task -> task.execute().filter { it !is DownloadEvent.Finished } })
                    .concatWith(Observable.just(DownloadEvent.Finished(fileInfo)))
}
