package com.brirario.data.entity.sync

/**
 * Batch of multiple sync events
 */
class SyncEventList(val events: List<Pair<SyncEventType, SyncEventBatch>>)
