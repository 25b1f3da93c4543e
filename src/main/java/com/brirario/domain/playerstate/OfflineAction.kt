/*
 * Switches the state to the OFFLINE command, passing true for both boolean arguments.
 */
package com.brirario.domain.playerstate

class OfflineAction : SyncManager.SyncReducer {

    override fun reduce(state: SyncManager.SyncState): SyncManager.SyncState {
        return state.copyState(SyncManager.SyncCommand.OFFLINE, true, true)
    }
}
