/*
 * Sets the offline flag from active: true replaces the state with a fresh one marked offline, and
 * false keeps everything and only clears the flag.
 */
package com.brirario.domain.downloadqueue.queue.model.actions

import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.State

class SetActiveAction(private val active: Boolean) : Reducer {
    override fun reduce(state: State): State {
        return if(active)
            State(offline = active)
        else
            state.copy(offline = active)
    }
}
