package com.brirario.domain.playerstate

import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEvent
import com.brirario.domain.model.EmptyCheck
import com.brirario.domain.mapping.EntityMapper
import io.realm.Realm

/**
 * The cast to T is unchecked; a mapper result of another type fails only when a handler uses it.
 */
@Suppress("UNCHECKED_CAST")
class RealmEventHandler<in T : EmptyCheck>(private val add: (realm: Realm, entity: T) -> Unit,
                                           private val remove: (realm: Realm, entity: T) -> Unit,
                                           private val update: (realm: Realm, entity: T) -> Unit = { realm, entity -> },
                                           private val byId: (String) -> T? = { null }) {

    // Maps the event entity to its domain type and routes it by action type; unknown types are
    // ignored and update defaults to a no-op. An event without an entity (a removal, which needs
    // only the id) gets the model byId makes of its id, or is skipped.
    fun handle(realm: Realm, event: SyncEvent) {
        val entity = (event.entity?.let { EntityMapper.toDomain(it) } ?: byId(event.id) ?: return) as T
        if (event.type == SyncActions.add) {
            add(realm, entity)
        } else if (event.type == SyncActions.remove) {
            remove(realm, entity)
        } else if (event.type == SyncActions.update) {
            update(realm, entity)
        }
    }
}
