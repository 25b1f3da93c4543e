/*
 * Enqueues a batch of files on one copied state, editing its queue, filesMap and downloading list
 * in place for each file in order. Each file's old tasks are removed, its map is read from
 * storage, and a Download task is added unless the file belongs to the current task.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.storage.EncryptedMediaFile
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import util.log.AppLogger
import java.io.IOException

class EnqueueFilesAction(
        private val filesInfo: List<DownloadItem>,
        private val fileManager: StorageFacade
) : Reducer {
    override fun reduce(state: State): State {
        var modifiedState: State = state.copy(
                applyImmediately = false, applyImmediatelyPrefetch = true
        )
        for (fileInfo in filesInfo) {
            // Old tasks go before the storage read, so a file whose read fails with an unexpected
            // error is only re-queued, without a new map or downloading entry.
            modifiedState.queue.removeAll { it.fileInfo == fileInfo }
            try {
                val file = fileManager.getFile(fileInfo) as EncryptedMediaFile
                val map = file.readFileMap()
                file.close()
                modifiedState.filesMap.set(fileInfo, map)
                modifiedState.downloadingFilesList.add(fileInfo)
            } catch (e: Exception) {
                // The first storage or IO failure abandons the whole batch, returning an empty
                // state with both reapply flags set; files handled earlier are not kept in it.
                if (e is NoExternalStorageException || e is IOException)
                    return State(
                            applyImmediately = true, applyImmediatelyPrefetch = true,
                            offline = modifiedState.offline
                    )
                else
                    AppLogger.e(e, "Not expected error")
            }
            modifiedState.apply {
                // The current task's file is not queued again, though its map and list entry were
                // still updated above.
                if (currentTask?.fileInfo != fileInfo) {
                    queue.add(TaskInfo(fileInfo, Priority.Download))
                }
            }

        }
        return modifiedState
    }
}
