/*
 * Clears a task's file from all queue bookkeeping and picks the next current task, building every
 * collection anew from the old state. When offline it instead returns an empty State carrying only
 * the offline flag.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.storage.FileMap
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.PriorityQueue

class ClearTaskAction(val taskInfo: TaskInfo) : Reducer {
    override fun reduce(state: State): State {
        if(!state.offline){
            val newQueue: PriorityQueue<TaskInfo> = PriorityQueue<TaskInfo>(state.queue)
            // Every queued task for the same file is removed, not only this one.
            newQueue.removeAll { it.fileInfo == taskInfo.fileInfo }
            val newFileMaps: HashMap<DownloadItem, FileMap> = HashMap<DownloadItem, FileMap>(state.filesMap)
            val fileMap = newFileMaps.remove(taskInfo.fileInfo)
            val setMaps: HashSet<FileMap> = HashSet<FileMap>(state.retainedFileMaps)
            // The file's map also leaves the retained set, so a cleared file keeps no map at all.
            if(fileMap != null)
                setMaps.remove(fileMap)
            var downloadList: MutableList<DownloadItem> = ArrayList<DownloadItem>(state.downloadingFilesList)
            downloadList.remove(taskInfo.fileInfo)
            // The next current task is the highest-priority one with the same immediacy; null when none
            // matches.
            val orderedQueue: PriorityQueue<TaskInfo> = PriorityQueue<TaskInfo>(newQueue)
            // Polling drains only orderedQueue, so newQueue keeps its tasks; poll returns null
            // once empty, which ends the sequence and makes find return null.
            val current = generateSequence { orderedQueue.poll() }.find { it.isImmediate == taskInfo.isImmediate}
            // Positional arguments: applyImmediately is false, and prefetch is reapplied only when
            // the cleared task had Prefetch or Download priority.
            val modifiedState: State =
                    State(newQueue, newFileMaps, setMaps,
                        downloadList, current, false,
                        ((taskInfo.priority == Priority.Prefetch ||
                        taskInfo.priority == Priority.Download)), offline = state.offline
                    )
            return modifiedState
        }
        else{
            return State(offline = state.offline)
        }
    }
}
