package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import com.brirario.data.module.RemoteDataSource
import rx.e_2

/**
 * Search source that forwards the query to the remote catalog search.
 */
open class RestSearchSource(private val restApi: RemoteDataSource) : SearchSource {

    override fun search(query: String): e_2<List<Module>> {
        return restApi.searchCatalog(query)
    }

}
