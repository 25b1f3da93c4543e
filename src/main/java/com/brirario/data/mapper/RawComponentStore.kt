/*
 * Passes each Block unchanged to the component source the factory returns at call time. Nothing is
 * cached or transformed here.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.Model
import com.brirario.data.layout.Block
import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.Observable

class RawComponentStore(private val dataStoreFactory: RemoteSourceFactory)
    : RawComponentSource {

    override fun mapComponent(rawComponent: Block): Observable<Model> {
        return dataStoreFactory.getComponentSource().getComponent(rawComponent)
    }
}
