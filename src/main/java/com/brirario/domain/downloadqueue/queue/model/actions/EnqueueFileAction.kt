/*
 * Adds one file to the download queue. It marks the file as downloading, reads its chunk map from
 * the encrypted file in storage, and replaces any queued tasks for it with one Download-priority
 * task. The queue and map are built as new collections from the old state. Storage failures give
 * an empty state that asks for both immediate and prefetch reapply.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.storage.EncryptedMediaFile
import com.brirario.domain.storage.FileMap
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import util.log.AppLogger
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.PriorityQueue

class EnqueueFileAction(val fileInfo: DownloadItem, private val fileManager: StorageFacade) : Reducer {
    override fun reduce(state: State): State {
        val downloadList: MutableList<DownloadItem> = ArrayList<DownloadItem>(state.downloadingFilesList)
        downloadList.add(fileInfo)
        val currentTask = state.currentTask
            // When the file is already the current task, only the downloading list changes: no map
            // is read, nothing is queued and both reapply flags stay false.
            if (currentTask?.fileInfo == fileInfo) {
                return state.copy(
                        downloadingFilesList = downloadList,
                        applyImmediately = false, applyImmediatelyPrefetch = false
                )
            }
            try {
                // Storage must return an EncryptedMediaFile; any other type throws
                // ClassCastException, which reaches the generic catch branch below.
                val file = fileManager.getFile(fileInfo) as EncryptedMediaFile
                val map = file.readFileMap()
                file.close()
                val newFileMaps: HashMap<DownloadItem, FileMap> = HashMap<DownloadItem, FileMap>(state.filesMap)
                newFileMaps.set(fileInfo, map)
                val newQueue: PriorityQueue<TaskInfo> = PriorityQueue<TaskInfo>(state.queue)
                // Removing earlier tasks for the file before adding keeps this action from queuing
                // two tasks for it.
                newQueue.removeAll { it.fileInfo == fileInfo }
                newQueue.add(TaskInfo(fileInfo, Priority.Download))
                val modifiedState: State = state.copy(
                        queue = newQueue, filesMap = newFileMaps, downloadingFilesList = downloadList,
                        applyImmediately = false, applyImmediatelyPrefetch = true
                )
                return modifiedState
            } catch (e: Exception) {
                // Missing external storage and IO errors reset without logging; anything else is
                // logged first, but both paths return the same empty state that keeps only
                // offline.
                if(e is NoExternalStorageException || e is IOException) {
                    return State(
                            applyImmediately = true, applyImmediatelyPrefetch = true, offline = state.offline
                    )
                }
                else {
                    AppLogger.e(e, "Not expected error")
                    return State(
                            applyImmediately = true, applyImmediatelyPrefetch = true, offline = state.offline
                    )
                }
            }

    }
}
