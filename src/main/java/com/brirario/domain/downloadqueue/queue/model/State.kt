/*
 * Holds the queue's collections and flags. Reducers derive each next State through copy, which
 * duplicates every collection it is not handed. The copies are shallow: the TaskInfo, DownloadItem
 * and FileMap objects are shared between states, and only the containers are new.
 */
package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.storage.FileMap
import java.util.PriorityQueue

/**
 * The download queue's state. copy gives the new state its own collections, so a reducer that
 * edits the collections of its copy leaves the previous state (already handed to observers on other
 * threads) as it was.
 */
class State(
        val queue: PriorityQueue<TaskInfo> = PriorityQueue(),
        val filesMap: HashMap<DownloadItem, FileMap> = HashMap(),
        val retainedFileMaps: HashSet<FileMap> = HashSet(),
        val downloadingFilesList: MutableList<DownloadItem> = ArrayList(),
        val currentTask: TaskInfo? = null,
        val applyImmediately: Boolean = false,
        val applyImmediatelyPrefetch: Boolean = false,
        val offline: Boolean = false
) {

    /** The task of the file being played. */
    val immediateTask: TaskInfo? get() = currentTask

    /** The queued tasks in priority order. */
    val prefetchQueue: List<TaskInfo> get() = queue.sorted()

    /**
     * Another name for prefetchQueue. Both sort afresh on every read, because a PriorityQueue
     * iterates in heap order, and tasks of equal priority keep that heap order.
     */
    val tasks: List<TaskInfo> get() = prefetchQueue

    /**
     * A collection passed in is used as given, not copied, so only the defaulted ones are
     * duplicated; copy(queue = q), for example, shares q.
     */
    fun copy(
            queue: PriorityQueue<TaskInfo> = PriorityQueue(this.queue),
            filesMap: HashMap<DownloadItem, FileMap> = HashMap(this.filesMap),
            retainedFileMaps: HashSet<FileMap> = HashSet(this.retainedFileMaps),
            downloadingFilesList: MutableList<DownloadItem> = ArrayList(this.downloadingFilesList),
            currentTask: TaskInfo? = this.currentTask,
            applyImmediately: Boolean = this.applyImmediately,
            applyImmediatelyPrefetch: Boolean = this.applyImmediatelyPrefetch,
            offline: Boolean = this.offline
    ): State = State(queue, filesMap, retainedFileMaps, downloadingFilesList, currentTask,
            applyImmediately, applyImmediatelyPrefetch, offline)
}
