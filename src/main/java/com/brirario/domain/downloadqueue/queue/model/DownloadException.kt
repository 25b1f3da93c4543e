package com.brirario.domain.downloadqueue.queue.model

import com.brirario.domain.downloadqueue.model.DownloadItem
import java.io.IOException

/**
 * A failure while reading or downloading the file of a download item.
 */
class DownloadException(fileInfo: DownloadItem, cause: Throwable) : IOException("Download of ${fileInfo.id} failed", cause)
