package com.brirario.domain.upload.queue

import com.brirario.domain.player.service.SnapUploadManager

/**
 * The snap upload queue, as the karaoke feed names it.
 */
typealias SnapsQueue = SnapUploadManager
