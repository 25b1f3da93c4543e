/*
 * Resolves a URL by passing it to RemoteDataSource.fetchRawString and emitting the string that
 * call returns.
 */
package com.brirario.data.mapper.model

import com.brirario.data.module.RemoteDataSource
import rx.Observable

class RestUrlResolver(private val restApi: RemoteDataSource) : UrlResolver {

    override fun resolveUrl(url: String): Observable<String> {
        return restApi.fetchRawString(url)
    }
}
