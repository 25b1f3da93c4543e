/*
 * The events Task.execute emits, each naming its DownloadItem; because the class is sealed, a when
 * over them can be exhaustive.
 */
package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.Chunk
import com.brirario.domain.downloadqueue.model.DownloadItem

/**
 * What a running download reports.
 */
sealed class DownloadEvent(val fileInfo: DownloadItem) {

    /** bytes: the total length of the file, known once the response headers arrive. */
    class Delay(fileInfo: DownloadItem, val bytes: Long) : DownloadEvent(fileInfo)

    class ChunkDownloaded(fileInfo: DownloadItem, val chunk: Chunk, val totalSize: Long) : DownloadEvent(fileInfo)

    /** Emitted last: the download has finished. */
    class Finished(fileInfo: DownloadItem) : DownloadEvent(fileInfo)

    /**
     * Carries the error as a value, so a failure can travel as an event in the stream.
     */
    class Failed(fileInfo: DownloadItem, val throwable: Throwable) : DownloadEvent(fileInfo)
}
