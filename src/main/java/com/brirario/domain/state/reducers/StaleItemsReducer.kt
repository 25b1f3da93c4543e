/*
 * Appends the ids of Realm Show rows marked stale to a refresh queue, skipping ids already queued.
 */
package com.brirario.domain.state.reducers

import com.brirario.data.model.Show
import com.brirario.domain.core.useRealm
import io.realm.Realm

class StaleItemsReducer : StateReducer {

    override fun reduce(state: PlaylistRefresher.RefreshState): PlaylistRefresher.RefreshState {
        val staleItems = useRealm(StaleItemsReducer.StaleIdsQuery).filter { it !in state.queue }
        if (!staleItems.isEmpty()) {
            val queue = ArrayList(state.queue)
            queue.addAll(staleItems)
            // An existing current id is kept. Only when none was set does it take the first queue
            // entry and request immediate apply. Example: queue [a], current null, stale [b] gives
            // [a,b], a, true.
            val currentId = state.currentId ?: queue.first()
            val applyImmediately = state.currentId == null
            return state.copy(queue = queue, currentId = currentId, applyImmediately = applyImmediately)
        }
        // With nothing new, the state is unchanged except that applyImmediately is cleared.
        return state.copy(applyImmediately = false)
    }

    private object StaleIdsQuery : (Realm) -> List<String> {
        /**
         * Ids come from each stale Show's subtitle, and null or empty subtitles are dropped.
         */
        override fun invoke(realm: Realm): List<String> = realm.where(Show::class.java)
                .equalTo("stale", true)
                .findAll()
                .mapNotNull { it.subtitle }
                .filter(String::isNotEmpty)

    }
}
