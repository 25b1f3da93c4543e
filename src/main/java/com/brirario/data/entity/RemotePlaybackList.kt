/*
 * Gson wrapper that holds a batch of playback events under the "events" key.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

data class RemotePlaybackList(
        @SerializedName("events")
        var eventsList: List<RemotePlaybackEvent>
)
