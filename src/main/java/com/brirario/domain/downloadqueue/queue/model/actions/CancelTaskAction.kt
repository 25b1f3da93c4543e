/*
 * Cancels one task and cleans up after it. A current task is only unset, while any other task is
 * removed from a new queue. Then the file's map is dropped unless retained, and for non-prefetch
 * tasks the file leaves the downloading list and is deleted through storage.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.storage.StorageFacade
import java.util.PriorityQueue

class CancelTaskAction(private val taskInfo: TaskInfo, private val fileManager: StorageFacade) : Reducer {

    override fun reduce(state: State): State {
        // Equality with currentTask picks the branch.
        val modifiedState: State = if(taskInfo == state.currentTask) {
            state.copy(
                    currentTask = null,
                    applyImmediately = false, applyImmediatelyPrefetch = false, offline = state.offline)
        }
        else {
            val newQueue: PriorityQueue<TaskInfo> = PriorityQueue<TaskInfo>(state.queue)
            newQueue.remove(taskInfo)
            state.copy(
                    queue = newQueue, applyImmediately = false,
                    applyImmediatelyPrefetch = if(newQueue.size > 0) true else false, offline = state.offline
            )
        }
        val fileInfo = taskInfo.fileInfo
        val map = modifiedState.filesMap[fileInfo]
        // A file with no map gives a null lookup, which is checked against the retained set the
        // same way.
        if (!modifiedState.retainedFileMaps.contains(map))
            modifiedState.filesMap.remove(fileInfo)
        // Prefetch tasks leave the downloading list and stored file untouched; other priorities
        // delete the file only if it was marked as downloading.
        if (taskInfo.priority != Priority.Prefetch) {
            if (modifiedState.downloadingFilesList.contains(fileInfo)) {
                modifiedState.downloadingFilesList.remove(fileInfo)
                fileManager.deleteFile(taskInfo.fileInfo)
            }
        }

        return modifiedState
    }
}
