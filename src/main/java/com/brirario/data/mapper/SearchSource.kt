package com.brirario.data.mapper

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.layout.Module
import rx.e_2

/**
 * Streams for search suggestions, search results and the current user session.
 */
interface SearchSource {
    val suggestions: e_2<List<Module>>

    fun search(query: String): e_2<List<Module>>

    val userSession: e_2<DiscoverScreen>
}
