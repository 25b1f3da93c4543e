/*
 * Implements TopListSource by returning the modules of RemoteDataSource.getBrowseScreen, with no
 * parameters and no caching.
 */
package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import com.brirario.data.module.RemoteDataSource
import rx.Observable

class RestTopListSource(private val restApi: RemoteDataSource) : TopListSource {

    override fun getTopList(): Observable<List<Module>> {
        return restApi.getBrowseScreen()
    }

}
