/*
 * Declaration order is sort order: Main comes before Prefetch, which comes before Download.
 */
package com.brirario.domain.downloadqueue.queue.model

/**
 * Queue order: the playing track first, then prefetch, then user downloads.
 */
enum class Priority {
    Main, Prefetch, Download
}
