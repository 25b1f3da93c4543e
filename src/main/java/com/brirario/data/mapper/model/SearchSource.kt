package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import rx.e_2

/**
 * Catalog search returning layout modules.
 */
interface SearchSource {

    fun search(query: String): e_2<List<Module>>
}
