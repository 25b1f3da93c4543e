/*
 * Implements UserSource: getUser takes no arguments and returns the discover screen from
 * RemoteDataSource.getDiscoverScreen.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.module.RemoteDataSource
import rx.Observable

open class RestUserSource(private val restApi: RemoteDataSource) : UserSource {

    override fun getUser(): Observable<DiscoverScreen> {
        return restApi.getDiscoverScreen()
    }
}
