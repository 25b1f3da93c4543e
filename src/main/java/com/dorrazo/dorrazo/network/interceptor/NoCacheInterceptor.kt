/*
 * OkHttp interceptor that sets the yon-no-cache header to true on every request, replacing any
 * value already present, and then passes the request on.
 */
package com.dorrazo.dorrazo.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class NoCacheInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .header(NO_CACHE_HEADER_KEY, "true").build()
        return chain.proceed(request)
    }

    companion object {
        private const val NO_CACHE_HEADER_KEY = "yon-no-cache"
    }
}
