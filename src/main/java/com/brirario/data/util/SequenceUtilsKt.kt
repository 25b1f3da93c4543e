/*
 * Extension entry point that builds a ChunkedSequence over the receiver.
 */
package com.brirario.data.util

fun <T> Sequence<T>.chunked(size: Int): Sequence<List<T>> = ChunkedSequence(this, size)
