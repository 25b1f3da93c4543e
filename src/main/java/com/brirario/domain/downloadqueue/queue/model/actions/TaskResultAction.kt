package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.DownloadEvent.ChunkDownloaded
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.storage.FileMap
import util.log.AppLogger
import java.util.TreeMap

/**
 * Records a finished chunk: marks it true in a copy of the file's map, or swaps in the supplied map first.
 */
class TaskResultAction
(private val taskResult: ChunkDownloaded, private val storageFile: FileMap?) : Reducer {
    override fun reduce(state: State): State {
        var modifiedState: State = state.copy(
                applyImmediately = false, applyImmediatelyPrefetch = false, offline = state.offline)
        // With no maps at all nothing is recorded, even when a storage map is supplied.
        if (!modifiedState.filesMap.isEmpty()) {
            // A supplied map replaces the stored one; otherwise a copy of the stored map replaces it and gets
            // the chunk marked, so the previous state's map is left as it was
            (if(storageFile != null){
                modifiedState.filesMap[taskResult.fileInfo] = storageFile
                storageFile
            }
            else
                modifiedState.filesMap[taskResult.fileInfo]?.let { FileMap(it.trackId, TreeMap(it.chunks)) }
                        ?.also { modifiedState.filesMap[taskResult.fileInfo] = it })?.chunks?.put(taskResult.chunk,true)
        }
        AppLogger.d("cl -> ${taskResult.fileInfo.id} filemap -> ${modifiedState.filesMap[taskResult.fileInfo]}")
        return modifiedState

    }
}
