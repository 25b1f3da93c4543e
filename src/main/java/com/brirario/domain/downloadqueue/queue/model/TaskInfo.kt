/*
 * Queue entries that sort by priority alone and turn themselves into runnable Tasks through a
 * QueueFactory, whose builder is chosen by priority.
 */
package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.factory.QueueFactory

/**
 * A queued download of one file; index is the byte position the download starts from. Tasks order
 * by priority.
 */
data class TaskInfo(
        val fileInfo: DownloadItem,
        val priority: Priority = Priority.Main,
        val index: Int = 0,
        val immediate: Boolean = false
) : Comparable<TaskInfo> {

    val file: DownloadItem get() = fileInfo

    val isImmediate: Boolean get() = immediate

    /**
     * index and immediate play no part in the ordering. Two tasks of equal priority compare as 0,
     * so the queue sets no order between them. Prefetch calls buildPrefetchQueue and ignores
     * index; Download with index 4096 calls buildQueue(fileInfo, Download, 4096).
     */
    override fun compareTo(other: TaskInfo): Int = priority.compareTo(other.priority)

    /**
     * Prefetch fetches only the first chunk; other priorities fetch the missing chunks from index on.
     */
    fun createTask(factory: QueueFactory): Task =
            if (priority == Priority.Prefetch) factory.buildPrefetchQueue(fileInfo)
            else factory.buildQueue(fileInfo, priority, index)
}
