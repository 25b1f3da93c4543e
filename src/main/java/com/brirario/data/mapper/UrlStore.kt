package com.brirario.data.mapper

import com.brirario.data.mapper.model.RemoteSourceFactory
import rx.e_2

/**
 * Resolves a URL through the remote source that handles other requests.
 */
class UrlStore(private val dataStoreFactory: RemoteSourceFactory) {

    fun resolveUrl(url: String): e_2<String> = dataStoreFactory.getOtherRemoteSource().resolveUrl(url)
}
