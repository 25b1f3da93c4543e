package com.brirario.data.mapper.model

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.module.RemoteDataSource
import rx.e_2

/**
 * User source that reads from the remote data source.
 */
open class RestUserSource(private val restApi: RemoteDataSource) : UserSource {

    override fun getUser(): e_2<DiscoverScreen> {
        // The user is loaded through the discover screen call.
        return restApi.getDiscoverScreen()
    }
}
