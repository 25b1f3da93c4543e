/*
 * Parses a sync response object into per-type event batches plus settings. For each SyncEventType
 * it looks for a member named by the type's string. Each member found becomes a SyncEntity holding
 * the overall and batch timestamps and the events decoded by the adapter from SyncAdapterFactory.
 * Batches follow the enum's declaration order, not their order in the JSON.
 */
package com.brirario.data.entity.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.brirario.data.entity.sync.SyncEntity
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.entity.sync.SyncPayload
import java.lang.reflect.Type

class SyncResponseAdapter : JsonDeserializer<SyncPayload> {

    companion object {
        private const val KEY_SETTINGS = "settings"
        private const val KEY_EVENTS = "events"
        private const val KEY_OVERALL_TIMESTAMP = "overall_timestamp"
        private const val KEY_BATCH_TIMESTAMP = "batch_timestamp"
    }

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): SyncPayload {
        val jsonObject = json.asJsonObject
        val batches = mutableListOf<SyncEntity>()
        SyncEventType.values().forEach {
            val batch = parseBatch(jsonObject, it.type, context)
            if(batch != null) batches += batch
        }
        // A missing settings object is read as an empty one, giving default settings.
        val settings = context.deserialize<SyncPayload.Settings2>(
            jsonObject.getAsJsonObject(KEY_SETTINGS) ?: JsonObject(),
            SyncPayload.Settings2::class.java
        )

        return SyncPayload(batches, settings)
    }

    private fun parseBatch(json: JsonObject, key: String, context: JsonDeserializationContext): SyncEntity? {
        val syncEventType = SyncEventType.fromType(key)
        // A type yields a batch only when its key is present and fromType maps the key back to a
        // known type. Otherwise it is skipped.
        return if(json.has(key) && syncEventType != null){
            val batch = json.getAsJsonObject(key)
            val events = batch.getAsJsonArray(KEY_EVENTS)
            val eventsAdapter = SyncAdapterFactory.adapterFor(syncEventType)
            val overallTimestamp = batch.get(KEY_OVERALL_TIMESTAMP).asLong
            val batchTimestamp = batch.get(KEY_BATCH_TIMESTAMP).asLong
            // Passing the type's entityClass means the adapter always gets a non-null target type,
            // so each event's info object is decoded.
            val eventsList = eventsAdapter.deserialize(events, syncEventType.entityClass, context)
            SyncEntity(overallTimestamp, batchTimestamp, eventsList, syncEventType)
        } else {
            null
        }
    }

}
