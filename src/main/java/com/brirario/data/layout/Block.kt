/*
 * Gson model of one layout block: id, URL and optional content kept as raw JSON.
 */
package com.brirario.data.layout

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.brirario.data.util.EMPTY

class Block(@SerializedName("block_id") val blockId: String = EMPTY, @SerializedName("url") val url: String = EMPTY, @SerializedName("content") val content: JsonObject? = null)
