/*
 * Leaves the queue state as it is but sets both apply flags to true.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State

class ResetAction : Reducer {
    override fun reduce(state: State): State {
        return state.copy(applyImmediately = true, applyImmediatelyPrefetch = true)
    }
}
