package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import com.brirario.data.module.RemoteDataSource
import rx.e_2

/**
 * Top list source that reads from the remote data source.
 */
class RestTopListSource(private val restApi: RemoteDataSource) : TopListSource {

    override fun getTopList(): e_2<List<Module>> {
        // The top list is served by the browse screen call, not a dedicated endpoint.
        return restApi.getBrowseScreen()
    }

}
