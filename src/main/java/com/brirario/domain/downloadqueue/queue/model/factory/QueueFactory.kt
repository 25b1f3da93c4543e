/*
 * Turns a media item's on-disk chunk map into download work: buildQueue groups consecutive missing
 * chunks into RangeDownloadTask objects inside a CompositeTask, or returns a CompletedDownloadTask
 * when the file is not found or nothing is missing. Runs at or after the chunk holding the
 * requested position are queued first, then runs before it. A file with no chunk map, or an empty
 * one, gets one task with addItem's default range of 0 to 0. buildPrefetchQueue separately makes a
 * single Prefetch task covering 0 to one chunk size.
 */
package com.brirario.domain.downloadqueue.queue.model.factory

import com.google.gson.Gson
import com.brirario.data.module.ApiEndpoints
import com.brirario.domain.downloadqueue.DownloadQueueConfig
import com.brirario.domain.downloadqueue.extensions.addUnique
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.CompositeTask
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.Task
import com.brirario.domain.storage.MediaFile
import com.brirario.domain.storage.StorageFacade
import util.log.AppLogger
import java.io.FileNotFoundException

class QueueFactory(
        private val okHttpClientProvider: ApiEndpoints,
        private val fileManager: StorageFacade,
        private val gson: Gson
) {

    fun buildQueue(fileInfo: DownloadItem, priority: Priority = Priority.Main, position: Int = 0): Task {
        val queue = arrayListOf<Task>()
        val file = try {
            fileManager.getFile(fileInfo) as MediaFile
        } catch (e: FileNotFoundException) {
            AppLogger.w(e.message)
            return CompletedDownloadTask(fileInfo, priority)
        }
        val fileMap = file?.readFileMap()
        // The file is closed right after reading its map; only the map is used afterwards.
        file?.close()
        if (fileMap != null && !fileMap.isEmpty()) {
            var startPosition = position
            var i = 0
            var isWork = false
            // missing chunks from the chunk containing position onward
            for ((range, state) in fileMap.chunks) {
                when {
                    // Opens a run at the first missing chunk starting at or after the chunk
                    // boundary below position; with a chunk size of 100 and position 250 that
                    // boundary is 200. A run opened on the last chunk is queued at once.
                    !state && range.startPosition >= position - position % DownloadQueueConfig.chunkSize() && !isWork -> {
                        isWork = true
                        startPosition = range.startPosition
                        if (i == fileMap.chunks.size - 1) addItem(queue, fileInfo, startPosition, priority = priority) // last element
                    }
                    // This branch is tested before the next one, so at the last chunk an open run
                    // is queued with rangeEnd left at 0, whatever that chunk's state.
                    i == fileMap.chunks.size - 1 && isWork -> addItem(queue, fileInfo, startPosition, priority = priority) // last element
                    isWork && state -> {
                        isWork = false
                        addItem(queue, fileInfo, startPosition, range.startPosition, priority)
                    }
                }
                i++
            }

            // missing chunks before the requested position
            if (position > 0) {
                var pos = 0
                var startPos = 0
                var begin = false
                for (r in fileMap.chunks.entries) {
                    val (range, state) = r.toPair()
                    // Only runs starting before position open here; a downloaded chunk closes one,
                    // and reaching the boundary chunk closes it there and ends the loop.
                    if (!state && range.startPosition < position && !begin) {
                        begin = true
                        startPos = range.startPosition
                    } else if (state && begin) {
                        addItem(queue, fileInfo, startPos, range.startPosition)
                        begin = false
                    } else if (begin && range.startPosition == position - position % DownloadQueueConfig.chunkSize()) {
                        addItem(queue, fileInfo, startPos, range.startPosition, priority)
                        break
                    } else if (begin && pos == fileMap.chunks.size - 1) {
                        addItem(queue, fileInfo, startPos, priority = priority) // last element
                    }

                    pos++
                }
            }
        } else {
            addItem(queue, fileInfo)
        }
        // If every chunk is already downloaded no task was added, so the item is reported
        // complete.
        if (queue.size == 0) {
            return CompletedDownloadTask(fileInfo, priority)
        }
        return CompositeTask(fileInfo, priority, queue)
    }

    fun buildPrefetchQueue(fileInfo: DownloadItem): Task {
        val task = RangeDownloadTask(okHttpClientProvider.primary, fileInfo, Priority.Prefetch, DownloadQueueConfig.chunkSize(),
                0, DownloadQueueConfig.chunkSize() * 1, gson = gson)
        return task
    }

    private fun addItem(queue: ArrayList<Task>, fileInfo: DownloadItem, rangeStart: Int = 0, rangeEnd: Int = 0, priority: Priority = Priority.Main) {
        val task = RangeDownloadTask(okHttpClientProvider.primary, fileInfo, priority, DownloadQueueConfig.chunkSize(), rangeStart, rangeEnd, gson)
        AppLogger.d("# Added current $rangeStart $task")
        queue.addUnique(task)
    }

    companion object
}
