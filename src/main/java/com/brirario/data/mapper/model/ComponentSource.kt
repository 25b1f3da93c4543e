/*
 * Turns one layout Block into a loaded Model, delivered through an Observable.
 */
package com.brirario.data.mapper.model

import com.brirario.data.entity.Model
import com.brirario.data.layout.Block
import rx.Observable

interface ComponentSource {

    fun getComponent(rawComponent: Block): Observable<Model>
}
