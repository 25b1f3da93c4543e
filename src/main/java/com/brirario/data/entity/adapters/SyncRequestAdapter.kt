/*
 * Serializes an outgoing sync request as one JSON object keyed by each event type's type string.
 * Each value holds the batch timestamp and an events array. That array is written by the shared
 * serialize of SyncEventAdapter, so every type, playback history included, gets the same event
 * layout.
 */
package com.brirario.data.entity.adapters

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.brirario.data.entity.sync.SyncEventBatch
import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncEventType
import java.lang.reflect.Type

class SyncRequestAdapter: JsonSerializer<SyncEventList> {

    companion object {
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_EVENTS = "events"
    }

    override fun serialize(
        src: SyncEventList,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            // Each entry pairs an event type (first) with its batch (second). When two entries
            // have the same type they write the same key, and the later one replaces the earlier.
            src.events.forEach { eventList ->
                add(eventList.first.type, serializeBatch(eventList.second, eventList.first, context))
            }
        }
    }

    private fun serializeBatch(batch: SyncEventBatch, syncEventType: SyncEventType,
                               context: JsonSerializationContext): JsonObject {
        return JsonObject().apply {
            add(KEY_TIMESTAMP, JsonPrimitive(batch.timestamp))
            val entities = SyncEventAdapter(syncEventType.type)
            add(KEY_EVENTS, entities.serialize(batch.events, syncEventType.entityClass, context))
        }
    }

}
