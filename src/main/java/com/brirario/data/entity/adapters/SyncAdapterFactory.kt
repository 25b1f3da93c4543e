/*
 * Chooses the events adapter for a sync event type: playback history gets its dedicated adapter,
 * and every other type gets the generic one.
 */
package com.brirario.data.entity.adapters

import com.brirario.data.entity.sync.SyncEventType

object SyncAdapterFactory {

    fun adapterFor(syncEntityType: SyncEventType): BaseSyncEventAdapter =
        if(syncEntityType == SyncEventType.PlaybackHistory){
            PlaybackHistorySyncEventAdapter()
        } else {
            SyncEventAdapter(syncEntityType.type)
        }
}
