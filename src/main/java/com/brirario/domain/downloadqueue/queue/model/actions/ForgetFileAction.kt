/*
 * Stops retaining a file's map: it leaves retainedFileMaps, and it also leaves filesMap when no
 * queued task still refers to the file.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.storage.FileMap

class ForgetFileAction(private val fileInfo: DownloadItem) : Reducer {
    override fun reduce(state: State): State {
        val modifiedState: State = state.copy(
                applyImmediately = false, applyImmediatelyPrefetch = false, offline = state.offline
        )
        val setMaps: MutableSet<FileMap> = modifiedState.retainedFileMaps
        val map = modifiedState.filesMap[fileInfo]
        setMaps.remove(map)
        // A queued task still needs the map, so it stays in filesMap in that case; neither reapply
        // flag is set.
        if (modifiedState.queue.firstOrNull { it.fileInfo == fileInfo } == null)
            modifiedState.filesMap.remove(fileInfo)
        return modifiedState

    }
}
