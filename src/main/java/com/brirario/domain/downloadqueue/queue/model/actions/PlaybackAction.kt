/*
 * Updates the download queue state when a file is played: it reads the file's on-disk chunk map
 * and records it in copies of the state's files map and retained set. If the file is already the
 * current task, the current task is replaced only when the map has enough loaded ahead of limit.
 * Otherwise a new current task at index limit is installed. An IOException while reading drops the
 * state to defaults, keeping only offline.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.playback.hasEnoughLoadedAhead
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.downloadqueue.queue.model.factory.CompletedDownloadTask
import com.brirario.domain.downloadqueue.queue.model.factory.QueueFactory
import com.brirario.domain.storage.MediaFile
import com.brirario.domain.storage.FileMap
import com.brirario.domain.storage.StorageFacade
import util.log.AppLogger
import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.PriorityQueue

class PlaybackAction internal constructor(
        private val fileInfo: DownloadItem,
        private val limit: Int,
        private val factory: QueueFactory,
        private val fileManager: StorageFacade
) : Reducer {

    override fun reduce(state: State): State {
        val diskFileMap: FileMap
        val file: MediaFile
        try {
            file = fileManager.getFile(fileInfo) as MediaFile
            diskFileMap = file.readFileMap()
            file.close()
        } catch (e: IOException) {
            // Every field except offline and the two apply flags takes State's defaults here, so
            // the queue, maps and current task are discarded.
            return State(applyImmediately = true, applyImmediatelyPrefetch = true, offline = state.offline)
        }
        // The copies keep the incoming state untouched; only the returned state carries the
        // changes.
        val queue = PriorityQueue<TaskInfo>(state.queue)

        val filesMap = HashMap(state.filesMap)
        filesMap[fileInfo] = diskFileMap

        val retainedFileMaps = HashSet(state.retainedFileMaps)
        // Being a HashSet, a map equal to one already retained is not added twice.
        retainedFileMaps.add(diskFileMap)

        // A null currentTask never matches, so the first playback always takes the new-file
        // branch.
        return if (fileInfo == state.currentTask?.fileInfo) {
            // Renew: the current task is rebuilt at index limit and applyImmediately is true.
            if (diskFileMap.hasEnoughLoadedAhead(limit)) {
                AppLogger.d("#1 Renew")
                state.copy(
                        queue = queue,
                        filesMap = filesMap,
                        retainedFileMaps = retainedFileMaps,
                        currentTask = TaskInfo(fileInfo, index = limit),
                        applyImmediately = true,
                        applyImmediatelyPrefetch = true
                )

            } else {
                // Current task is kept; applyImmediately is false, so only the prefetch flag asks
                // to be applied.
                AppLogger.d("#2 Without Renew")
                state.copy(
                        queue = queue,
                        filesMap = filesMap,
                        retainedFileMaps = retainedFileMaps,
                        applyImmediately = false,
                        applyImmediatelyPrefetch = true
                )

            }
        } else {
            AppLogger.d("#3 New playback file")
            val task = TaskInfo(fileInfo, index = limit)
            if (state.currentTask != null) {
                // The built task is used only for its type check.
                val downloadTask = factory.buildQueue(fileInfo, position = limit)
                // If the factory reports a completed task for this file at limit, the task is not
                // queued, only made current.
                if (downloadTask !is CompletedDownloadTask) {
                    queue.add(task)
                    AppLogger.d("#4 Finish current file downloading")
                }
            }
            state.copy(
                    queue = queue,
                    filesMap = filesMap,
                    retainedFileMaps = retainedFileMaps,
                    currentTask = task,
                    applyImmediately = true,
                    applyImmediatelyPrefetch = true
            )
        }
    }
}
