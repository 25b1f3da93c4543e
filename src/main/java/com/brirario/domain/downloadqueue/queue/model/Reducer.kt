/*
 * One transition of the queue: given a State, it returns the next one.
 */
package com.brirario.domain.downloadqueue.queue.model

/**
 * One step of the download queue: maps the current State to the next one.
 */
interface Reducer {
    fun reduce(state: State): State
}
