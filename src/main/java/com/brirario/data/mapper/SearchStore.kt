/*
 * Implements SearchSource over three factory sources: the top-list source for suggestions, the
 * search source for queries and the user source for the session.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.layout.Module
import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.Observable

class SearchStore(private val dataStoreFactory: RemoteSourceFactory) : SearchSource {

    /**
     * A computed getter, so each read asks the factory again and gets a new Observable.
     */
    override val suggestions: Observable<List<Module>>
        get() = dataStoreFactory.getTopListSource().getTopList()

    override fun search(query: String): Observable<List<Module>> = dataStoreFactory.getSearchSource().search(query)

    override val userSession: Observable<DiscoverScreen>
        get() = dataStoreFactory.getUserSource().getUser()
}
