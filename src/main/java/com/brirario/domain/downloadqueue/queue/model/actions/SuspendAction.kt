/*
 * Replaces the state with a fresh one that keeps only the offline flag and asks for both immediate
 * and prefetch reapply.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo

class SuspendAction(private val taskInfo: TaskInfo) : Reducer {
    override fun reduce(state: State): State {
        return State(
                applyImmediately = true, applyImmediatelyPrefetch = true, offline = state.offline
        )
    }
}
