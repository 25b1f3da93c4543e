/*
 * Converts lists of sync events to and from JSON arrays with Gson, leaving subclasses to decide
 * how each event's "info" object becomes a model. Serializing writes the timestamp, entity id,
 * event type and any entity. Deserializing reads those fields plus the session, and labels every
 * event with the object type given to the constructor rather than one read from JSON.
 */
package com.brirario.data.entity.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.brirario.data.entity.Model
import com.brirario.data.entity.sync.SyncEvent
import java.lang.reflect.Type

abstract class BaseSyncEventAdapter(
    private val objectType: String
): JsonDeserializer<List<SyncEvent>>, JsonSerializer<List<SyncEvent>> {

    companion object {
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_ENTITY_ID = "entity_id"
        private const val KEY_EVENT_TYPE = "event_type"
        private const val KEY_SESSION = "session"
        private const val KEY_INFO = "info"
    }

    override fun serialize(src: List<SyncEvent>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val array = JsonArray()
        src.forEach {
            val eventJson = JsonObject()
            eventJson.add(KEY_TIMESTAMP, JsonPrimitive(it.timestamp))
            eventJson.add(KEY_ENTITY_ID, JsonPrimitive(it.id))
            eventJson.add(KEY_EVENT_TYPE, JsonPrimitive(it.type))
            if(it.entity != null){
                // The entity goes through the Gson context, so its own registered adapter or field
                // mapping applies. Events with a null entity get no "info" key.
                eventJson.add(KEY_INFO, context.serialize(it.entity))
            }
            array.add(eventJson)
        }

        return array
    }

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): List<SyncEvent>{
        val events = mutableListOf<SyncEvent>()
        // The input must be a JSON array of objects, and each object needs timestamp, entity_id,
        // event_type and session members, because their values are converted directly and the call
        // fails when one is absent.
        json.asJsonArray.forEach {
            val eventJson = it.asJsonObject
            val timestamp = eventJson.get(KEY_TIMESTAMP).asLong
            val id = eventJson.get(KEY_ENTITY_ID).asString
            val eventObjectType = objectType
            val eventType = eventJson.get(KEY_EVENT_TYPE).asString
            val session = eventJson.get(KEY_SESSION).asString
            // Event info is only parsed when a target type is known
            val entity = if (type == null) null else createEventInfo(eventJson.getAsJsonObject(KEY_INFO), type, context, timestamp)
            val event = SyncEvent(id, timestamp, eventObjectType, eventType, session, entity)
            events.add(event)
        }

        return events
    }

    /**
     * Receives the event's "info" object, which is null when the event has none, together with the
     * target type and the event's timestamp so the model can carry it.
     */
    abstract fun createEventInfo(json: JsonObject?, type: Type, context: JsonDeserializationContext, timestamp: Long): Model?
}
