/*
 * Cancels a file's download by reducing the queue state to a copy that asks for prefetch to be
 * reapplied but not the immediate queue.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.storage.StorageFacade

class CancelFileAction(private val fileInfo: DownloadItem, private val fileManager: StorageFacade) : Reducer {
    override fun reduce(state: State): State {
        val modifiedState: State = state.copy(
                applyImmediately = false, applyImmediatelyPrefetch = true,
                offline = state.offline
        )
        // A file in the downloading list leaves that list and every queued task for it goes; a
        // file not in the list is passed to storeFile instead.
        if (state.downloadingFilesList.contains(fileInfo))
            modifiedState.let {
                it.downloadingFilesList.remove(fileInfo)
                it.queue.removeAll { taskInfo -> taskInfo.fileInfo == fileInfo }
                // The file's map stays in filesMap only while retainedFileMaps holds it.
                if (!modifiedState.retainedFileMaps.contains(modifiedState.filesMap[fileInfo])) {
                    modifiedState.filesMap.remove(fileInfo)
                }
            }
        else {
            fileManager.storeFile(fileInfo)
        }
        return modifiedState
    }
}
