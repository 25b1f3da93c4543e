/*
 * Implements SearchSource by sending the query string unchanged to RemoteDataSource.searchCatalog
 * and returning its list of layout modules.
 */
package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import com.brirario.data.module.RemoteDataSource
import rx.Observable

open class RestSearchSource(private val restApi: RemoteDataSource) : SearchSource {

    override fun search(query: String): Observable<List<Module>> {
        return restApi.searchCatalog(query)
    }

}
