/*
 * Provides suggestion modules, query results as module lists, and a DiscoverScreen stream named
 * userSession.
 */
package com.brirario.data.mapper

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.layout.Module
import rx.Observable

interface SearchSource {
    val suggestions: Observable<List<Module>>

    fun search(query: String): Observable<List<Module>>

    val userSession: Observable<DiscoverScreen>
}
