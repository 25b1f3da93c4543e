/*
 * Wraps a single image URL read from the url key, with equality and hash taken from that string
 * alone.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName
import com.brirario.data.util.EMPTY

/**
 * The default value also yields a no-argument constructor.
 */
class Cobranding(
    @SerializedName(URL) val imgUrl: String = EMPTY
) : Model {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cobranding) return false
        return imgUrl == other.imgUrl
    }

    override fun hashCode(): Int {
        return imgUrl.hashCode()
    }

    override fun toString(): String {
        return "Cobranding(imgUrl=$imgUrl)"
    }

    companion object {
        private const val URL = "url"
    }
}
