/*
 * Contract for reading and clearing sync-tracked CachedItem records in a Realm the caller
 * supplies, so the caller owns that Realm's thread and lifecycle.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.CachedItem
import io.realm.Realm

interface SyncObjectStore {

    fun markAllSynced(realm: Realm)

    fun findAllSyncObjects(realm: Realm, syncEntityType: SyncEventType): List<CachedItem>

    fun findSyncObject(
            realm: Realm,
            remoteId: String,
            objectType: String
    ) : CachedItem?
}
