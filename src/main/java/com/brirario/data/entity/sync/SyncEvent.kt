package com.brirario.data.entity.sync

import com.brirario.data.entity.Model

/**
 * Sync event that is returned from sync API
 */
class SyncEvent(
    val id: String,
    var timestamp: Long,
    val objectType: String,
    val type: String,
    val session: String,
    var entity: Model?
)
