/*
 * Starts a sync with START and both flags true; if one is already running, only invalidates the
 * last fetch time.
 */
package com.brirario.domain.playerstate

class StartAction : SyncManager.SyncReducer {

    override fun reduce(state: SyncManager.SyncState): SyncManager.SyncState {
        return if (state.isInProgress){
            state.copyState(lastFetchTimeValid = false)
        } else
        state.copyState(SyncManager.SyncCommand.START, true, true)
    }
}
