package com.brirario.domain.downloadqueue.playback

import com.brirario.domain.storage.FileMap

/**
 * Represents minimum amount of loaded ahead chunks positions for playback
 */
private val minLoadedChunks = 2

/**
 * Counts leading chunks that are loaded or already behind the position; playback needs more than
 * two.
 */
fun FileMap.hasEnoughLoadedAhead(position: Int): Boolean =
    chunks.entries.takeWhile { it.value || position >= it.key.startPosition }.count() > minLoadedChunks
