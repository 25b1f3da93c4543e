package com.brirario.data.mapper.model

import com.brirario.data.module.RemoteDataSource
import rx.e_2

class RestUrlResolver(private val restApi: RemoteDataSource) : UrlResolver {

    override fun resolveUrl(url: String): e_2<String> {
        // The body at the url is returned as a raw string.
        return restApi.fetchRawString(url)
    }
}
