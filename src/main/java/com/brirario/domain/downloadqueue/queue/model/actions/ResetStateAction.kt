/*
 * Discards the whole queue state for a fresh State with both reapply flags set; offline is not
 * carried over.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State

class ResetStateAction : Reducer {
    override fun reduce(state: State): State {
        return State(applyImmediately = true, applyImmediatelyPrefetch = true)
    }

}
