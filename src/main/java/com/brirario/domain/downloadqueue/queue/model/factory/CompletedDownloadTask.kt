package com.brirario.domain.downloadqueue.queue.model.factory

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Task
import rx.Observable

/**
 * Task for a file needing no download: emits Finished and completes without network access.
 */
class CompletedDownloadTask(fileInfo: DownloadItem, priority: Priority) : Task(fileInfo, priority) {

    override fun execute(): Observable<DownloadEvent> {
        return Observable.create<DownloadEvent> {
            it.onNext(DownloadEvent.Finished(fileInfo))
            it.onCompleted()

        }
    }
}
