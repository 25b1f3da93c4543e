/*
 * Builds playback history models from an event's info object. It reads the "id" string and the
 * nested "track", which the Gson context decodes as Track, and pairs them with the event
 * timestamp. The target type it is given is not used.
 */
package com.brirario.data.entity.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import com.brirario.data.entity.Model
import com.brirario.data.entity.PlaybackHistoryResponseInfo
import com.brirario.data.entity.Track
import com.brirario.data.entity.sync.SyncEventType
import java.lang.reflect.Type

class PlaybackHistorySyncEventAdapter: BaseSyncEventAdapter(SyncEventType.PlaybackHistory.type){

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TRACK = "track"
    }

    override fun createEventInfo(
        json: JsonObject?,
        type: Type,
        context: JsonDeserializationContext,
        timestamp: Long
    ): Model? {
        // An event without an info object produces a null entity.
        return if (json == null) null else {
            val id = json.getAsJsonPrimitive(KEY_ID).asString
            val track = context.deserialize<Track>(json.get(KEY_TRACK), Track::class.java)
            PlaybackHistoryResponseInfo(id, timestamp, track)
        }
    }
}
