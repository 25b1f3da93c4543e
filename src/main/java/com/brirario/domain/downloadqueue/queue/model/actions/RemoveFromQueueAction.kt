/*
 * Removes a file from the queue only when it is in the downloading list; otherwise the returned
 * copy differs only in its flags.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State

class RemoveFromQueueAction(val fileInfo: DownloadItem) : Reducer {
    override fun reduce(state: State): State {
        var modifiedState: State = state.copy(
                applyImmediately = false, applyImmediatelyPrefetch = true)
        if(modifiedState.downloadingFilesList.contains(fileInfo)){
            modifiedState.downloadingFilesList.remove(fileInfo)
            modifiedState.queue.removeAll { it.fileInfo == fileInfo }
            // The map survives when retainedFileMaps holds it, so a retained file keeps its chunk
            // record.
            if(!modifiedState.retainedFileMaps.contains(modifiedState.filesMap[fileInfo]))
                modifiedState.filesMap.remove(fileInfo)
        }
        return modifiedState
    }
}
