/*
 * Generic events adapter that passes each info object to Gson for the target type given to
 * deserialize, with no field handling of its own.
 */
package com.brirario.data.entity.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import com.brirario.data.entity.Model
import java.lang.reflect.Type

class SyncEventAdapter(objectType: String): BaseSyncEventAdapter(objectType) {

    override fun createEventInfo(
        json: JsonObject?,
        type: Type,
        context: JsonDeserializationContext,
        timestamp: Long
    ): Model? = context.deserialize(json, type)
}
