/*
 * Ends a sync: sets the command back to START, clears the in-progress flag and marks the last
 * fetch time invalid.
 */
package com.brirario.domain.playerstate

import util.log.AppLogger

class SyncFinishedAction : SyncManager.SyncReducer {

    override fun reduce(state: SyncManager.SyncState): SyncManager.SyncState {
        AppLogger.d("SyncFinishedAction executeAuthorization")
        return state.copyState(SyncManager.SyncCommand.START, isInProgress = false, lastFetchTimeValid = false)
    }
}
