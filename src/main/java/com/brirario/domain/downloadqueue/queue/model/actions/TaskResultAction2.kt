/*
 * Stores the given chunk map for the Delay event's file in a copy of the files map and clears both
 * apply flags. Queue, current task and offline are carried over unchanged.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.storage.FileMap
import java.util.HashMap

class TaskResultAction2 internal constructor(
        private val taskResult: DownloadEvent.Delay,
        private val fileMap: FileMap
) : Reducer {

    override fun reduce(state: State): State {
        val filesMap = HashMap(state.filesMap)
        filesMap[taskResult.fileInfo] = fileMap
        return state.copy(filesMap = filesMap, applyImmediately = false, applyImmediatelyPrefetch = false, offline = state.offline)
    }
}
