/*
 * Realm-backed store for CachedItem records that take part in sync. Queries select items by the
 * isSynced flag, objectType and remoteId. markAllSynced removes the items already flagged as
 * synced, then prunes Preference rows left without a sync object or a track, all within one
 * transaction. Results are Realm query results bound to the Realm passed in.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.model.CachedItem
import com.brirario.data.model.Preference
import io.realm.Realm

class RealmSyncObjectStore : SyncObjectStore {

    /**
     * Deletes rather than flags. executeTransaction runs the block on the calling thread and
     * commits it, or cancels it if the block throws, so both deletions land together or not at
     * all.
     */
    override fun markAllSynced(realm: Realm) {
        realm.executeTransaction(MarkSyncedTransaction(realm))
    }

    override fun findAllSyncObjects(
            realm: Realm,
            syncEntityType: SyncEventType
    ) : List<CachedItem> {
        // Returns live RealmResults, empty rather than null when nothing matches, usable only on
        // the given Realm's thread while it is open.
        return realm.where(CachedItem::class.java)
                .equalTo("isSynced", false)
                .equalTo("objectType", syncEntityType.type)
                .findAll()
    }

    override fun findSyncObject(
            realm: Realm,
            remoteId: String,
            objectType: String
    ) : CachedItem? {
        // findFirst gives null when no item matches. If several items share remoteId and
        // objectType, only one of them is returned.
        return realm.where(CachedItem::class.java)
                .equalTo("remoteId", remoteId)
                .equalTo("objectType", objectType)
                .findFirst()
    }

    // Deletes synced objects and the preferences that no longer point to a sync object.
    private class MarkSyncedTransaction(private val realm: Realm) : Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            // Runs before the Preference cleanup because Realm sets links to deleted objects to
            // null, so preferences that pointed at these items are caught by the isNull query
            // below.
            realm.where(CachedItem::class.java)
                    .equalTo("isSynced", true)
                    .findAll()
                    .deleteAllFromRealm()

            // Deletes preferences that lack a sync object or a track.
            realm.where(Preference::class.java)
                    .isNull("syncObject")
                    .or()
                    .isNull("track")
                    .findAll()
                    .deleteAllFromRealm()
        }

    }
}
