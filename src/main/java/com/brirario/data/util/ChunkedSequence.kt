/*
 * Lazily splits a sequence into lists of size items, all sharing one source iterator; five items
 * at size two give lists of 2, 2 and 1.
 */
package com.brirario.data.util

internal class ChunkedSequence<T>(val source: Sequence<T>, val size: Int) : Sequence<List<T>> {
    override fun iterator(): Iterator<List<T>> = object : AbstractIterator<List<T>>() {
        // A size of zero or less gives no chunks instead of endless empty ones.
        private val iterator = if (size > 0) source.iterator() else emptyList<T>().iterator()
        override fun computeNext() {
            if (iterator.hasNext())
                setNext(iterator.asSequence().take(size).toList())
            else
                done()
        }
    }
}
