/*
 * Turns one layout Block into a Model, delivered through an Observable.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.Model
import com.brirario.data.layout.Block
import rx.Observable

interface RawComponentSource {

    fun mapComponent(rawComponent: Block): Observable<Model>

}
