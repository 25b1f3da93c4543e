package com.brirario.data.entity.sync

/**
 * Batch of [SyncEvent] with timestamp
 */
class SyncEventBatch(
    val timestamp: Long,
    val events: List<SyncEvent>
)
