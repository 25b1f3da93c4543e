/*
 * Resets to an empty queue with no current id, flagged so the refresher pipeline receives it.
 */
package com.brirario.domain.state.reducers

class ClearQueueAction : StateReducer {

    override fun reduce(state: PlaylistRefresher.RefreshState): PlaylistRefresher.RefreshState {
        return state.copy(queue = emptyList(), currentId = null, applyImmediately = true)
    }
}
