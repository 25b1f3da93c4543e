/*
 * Drops an id from the queue and makes the last remaining entry current, applying immediately only
 * while entries remain.
 */
package com.brirario.domain.state.reducers

class RemoveFromQueueAction(private val targetId: String?) : StateReducer {

    override fun reduce(state: PlaylistRefresher.RefreshState): PlaylistRefresher.RefreshState {
        val queue = state.queue.filter { it != targetId }
        return state.copy(queue = queue, currentId = queue.lastOrNull(), applyImmediately = queue.isNotEmpty())
    }
}
