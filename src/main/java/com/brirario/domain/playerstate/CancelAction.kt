/*
 * Cancel reducer: during an OFFLINE sync it only invalidates the last fetch time; otherwise it
 * sets CANCEL, stops progress and validates it.
 */
package com.brirario.domain.playerstate

class CancelAction : SyncManager.SyncReducer {

    override fun reduce(state: SyncManager.SyncState): SyncManager.SyncState {
        return if (state.isInProgress && state.command == SyncManager.SyncCommand.OFFLINE) {
            state.copyState(lastFetchTimeValid = false)
        } else {
            state.copyState(SyncManager.SyncCommand.CANCEL, isInProgress = false, lastFetchTimeValid = true)
        }
    }
}
