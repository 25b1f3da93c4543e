package com.brirario.data.mapper.model

import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.SyncObject
import com.brirario.data.model.Preference
import io.realm.aa

/**
 * Sync object store backed by Realm queries.
 */
class RealmSyncObjectStore : SyncObjectStore {

    override fun markAllSynced(realm: aa) {
        // Cleanup runs as a single transaction, so both deletes are applied together.
        realm.a(MarkSyncedTransaction(realm))
    }

    override fun findAllSyncObjects(
            realm: aa,
            syncEntityType: SyncEventType
    ) : List<SyncObject> {
        // Only unsynced objects of the given event type are returned.
        return realm.b(SyncObject::class.java)
                .a("isSynced", false)
                .a("objectType", syncEntityType.type)
                .e()
    }

    override fun findSyncObject(
            realm: aa,
            remoteId: String,
            objectType: String
    ) : SyncObject? {
        // Matches on both remote id and object type, so equal remote ids of different types do not
        // clash.
        return realm.b(SyncObject::class.java)
                .a("remoteId", remoteId)
                .a("objectType", objectType)
                .g()
    }

    // Deletes synced objects and the preferences that no longer point to a sync object.
    private class MarkSyncedTransaction(private val realm: aa) : aa.a_2 {

        override fun a(transactionRealm: aa) {
            // Synced objects are deleted first, so the preference query below also catches
            // preferences left pointing at nothing.
            realm.b(SyncObject::class.java)
                    .a("isSynced", true)
                    .e()
                    .b()

            // Deletes preferences that have neither a sync object nor a track.
            realm.b(Preference::class.java)
                    .a("syncObject")
                    .c()
                    .a("track")
                    .e()
                    .b()
        }

    }
}
