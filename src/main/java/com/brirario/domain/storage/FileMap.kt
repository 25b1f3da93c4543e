/*
 * Holds a track's chunk presence map, ordered by chunk; toString draws present chunks as + and
 * missing ones as _, so chunks that are present, missing, present print as [+_+].
 */
package com.brirario.domain.storage

import com.brirario.data.util.EMPTY as EMPTY_STRING
import com.brirario.domain.downloadqueue.model.Chunk
import java.util.TreeMap

class FileMap(val trackId: String,
              val chunkList: TreeMap<Chunk, Boolean>) {

    fun isEmpty(): Boolean = chunkList.isEmpty()

    val chunks: TreeMap<Chunk, Boolean> get() = chunkList

    override fun toString(): String {
        val builder = StringBuilder("[")
        chunkList.entries.forEach { builder.append(if (it.value) "+" else "_") }
        builder.append("]")
        return builder.toString()
    }

    /**
     * Equality and hash use only trackId, so maps with different chunks for one track are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FileMap) return false
        return trackId == other.trackId
    }

    override fun hashCode(): Int = trackId.hashCode()

    companion object {
        private val EMPTY = FileMap(EMPTY_STRING, TreeMap())

        fun getEmpty() = EMPTY
    }
}
