/*
 * Puts an id at the head of the queue without duplicates; it becomes current, with
 * applyImmediately set, only when nothing is current. An empty or current id just clears the flag.
 */
package com.brirario.domain.state.reducers

class AddToQueueAction(private val id: String) : StateReducer {

    override fun reduce(state: PlaylistRefresher.RefreshState): PlaylistRefresher.RefreshState {
        if (state.currentId == id || id.isEmpty()) return state.copy(applyImmediately = false)
        val queue = state.queue.filter { it != id }.toMutableList()
        queue.add(0, id)
        return state.copy(
                queue = queue,
                currentId = state.currentId ?: id,
                applyImmediately = state.currentId == null
        )
    }
}
