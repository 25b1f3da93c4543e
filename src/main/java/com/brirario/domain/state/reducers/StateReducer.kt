/*
 * One step that maps a refresh state to the next in PlaylistRefresher's scan.
 */
package com.brirario.domain.state.reducers

interface StateReducer {

    fun reduce(state: PlaylistRefresher.RefreshState): PlaylistRefresher.RefreshState
}
