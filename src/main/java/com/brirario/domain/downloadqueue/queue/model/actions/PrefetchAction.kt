/*
 * Rebuilds the prefetch part of the queue from the given files, using each file's on-disk chunk
 * map. A file gets an immediate prefetch task when its map is empty and no queued task already
 * covers it, or when its first chunk starts at position 0 with a false value. A storage error
 * aborts the whole reduction with a default state keeping only offline; any other exception is
 * logged and that file is skipped.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.storage.FileMap
import com.brirario.domain.storage.MediaFile
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import util.log.AppLogger
import java.io.IOException
import java.util.PriorityQueue

class PrefetchAction internal constructor(
        private val files: List<DownloadItem>,
        private val fileManager: StorageFacade
) : Reducer {

    override fun reduce(state: State): State {
        val queue = PriorityQueue<TaskInfo>(state.queue)
        // Old prefetch tasks go first, so a file left out of the list loses its prefetch task, and
        // the find below can only match tasks of other priorities.
        queue.removeAll { it.priority == Priority.Prefetch }
        files
                .forEach { fileInfo ->
                    try {
                        val diskFileMap: FileMap?
                        val file = fileManager.getFile(fileInfo) as MediaFile
                        diskFileMap = file.readFileMap()
                        file.close()
                        if (!diskFileMap.isEmpty()) {
                            val firstChunk = diskFileMap.chunks.firstEntry()
                            if (firstChunk != null && !firstChunk.value && firstChunk.key.startPosition == 0) {
                                queue.add(TaskInfo(fileInfo, Priority.Prefetch, immediate = true))
                            }
                        } else {
                            val taskInfo = queue.find { it.fileInfo == fileInfo }
                            if (taskInfo == null) {
                                queue.add(TaskInfo(fileInfo, Priority.Prefetch, immediate = true))
                            }
                        }
                    } catch (e: Exception) {
                        // Because forEach is inline, this return leaves reduce itself, dropping
                        // work already done for earlier files.
                        when (e) {
                            is NoExternalStorageException, is IOException -> return State(applyImmediately = true, applyImmediatelyPrefetch = true, offline = state.offline)
                            else -> AppLogger.e(e, "Not expected error")
                        }
                    }
                }

        // applyImmediately stays false; only the prefetch flag is raised.
        return state.copy(queue = queue, applyImmediately = false, applyImmediatelyPrefetch = true)
    }
}
