/*
 * Implements ComponentSource by passing the Block straight to RemoteDataSource.loadComponent, so
 * loading and any error come from that call.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.Model
import com.brirario.data.layout.Block
import com.brirario.data.module.RemoteDataSource
import rx.Observable

open class RestComponentSource(private val restApi: RemoteDataSource) : ComponentSource {

    override fun getComponent(rawComponent: Block): Observable<Model> {
        return restApi.loadComponent(rawComponent)
    }
}
