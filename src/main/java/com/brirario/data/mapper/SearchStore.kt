package com.brirario.data.mapper

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.layout.Module
import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.e_2

/**
 * Each getter builds a new stream on every access; suggestions and the session come from different
 * remote sources.
 */
class SearchStore(private val dataStoreFactory: RemoteSourceFactory) : SearchSource {

    override val suggestions: e_2<List<Module>>
        get() = dataStoreFactory.getDiscoverRemoteSource().suggestions

    override fun search(query: String): e_2<List<Module>> = dataStoreFactory.getSearchRemoteSource().search(query)

    override val userSession: e_2<DiscoverScreen>
        get() = dataStoreFactory.getAccountRemoteSource().user
}
