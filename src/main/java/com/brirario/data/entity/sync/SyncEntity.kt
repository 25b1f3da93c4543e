package com.brirario.data.entity.sync

/**
 * Collection of [SyncEvent] with batch timestamp
 */
data class SyncEntity(
    val timestamp: Long,
    val batchTimestamp: Long,
    val events: List<SyncEvent>,
    val type: SyncEventType
)
