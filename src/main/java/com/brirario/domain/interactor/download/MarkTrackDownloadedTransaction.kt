/*
 * A Realm transaction that flags a cached track as saved and records a sync add event for its id
 * in the same transaction.
 */
package com.brirario.domain.interactor.download

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.CachedScreen
import com.brirario.domain.core.recordSyncEvent
import io.realm.Realm

internal class MarkTrackDownloadedTransaction(private val track: CachedScreen) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The guard keeps a repeat run on an already saved row from recording a duplicate add
        // event.
        if (!track.isSaved) {
            track.isSaved = true
            realm.recordSyncEvent(track.id, SyncEventType.TrackType, SyncActions.add)
        }
    }
}
