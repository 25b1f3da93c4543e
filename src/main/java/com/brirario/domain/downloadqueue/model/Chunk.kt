/*
 * A byte buffer tagged with its start offset, where ordering compares start offsets only.
 */
package com.brirario.domain.downloadqueue.model

data class Chunk(val startPosition: Int, val buffer: ByteArray = byteArrayOf()) : Comparable<Chunk> {
    override fun compareTo(other: Chunk): Int {
        return startPosition.compareTo(other.startPosition)
    }
}
