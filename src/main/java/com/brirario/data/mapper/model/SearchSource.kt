/*
 * Contract for a text query that yields a list of layout Modules through an Observable.
 */
package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import rx.Observable

interface SearchSource {

    fun search(query: String): Observable<List<Module>>
}
