/*
 * Resolves a URL to a string through the factory's URL resolver. There is no interface, so callers
 * use this class directly.
 */
package com.brirario.data.mapper

import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.Observable

class UrlStore(private val dataStoreFactory: RemoteSourceFactory) {

    fun resolveUrl(url: String): Observable<String> = dataStoreFactory.getUrlResolver().resolveUrl(url)
}
