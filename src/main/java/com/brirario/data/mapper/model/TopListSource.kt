package com.brirario.data.mapper.model

import com.brirario.data.layout.Module
import rx.e_2

/**
 * Abstraction over wherever the top list modules come from, so callers need not know the backend.
 */
interface TopListSource {

    fun getTopList(): e_2<List<Module>>
}
