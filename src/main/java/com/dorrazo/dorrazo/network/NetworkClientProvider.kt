/*
 * Builds two OkHttp clients from the same context, token, partner, preferences and interceptor,
 * and serves them as the primary and secondary clients of ApiEndpoints. Both clients enable
 * caching.
 */
package com.dorrazo.dorrazo.network

import android.content.Context
import com.dorrazo.dorrazo.utils.NetworkClientFactory
import com.brirario.data.module.ApiEndpoints
import com.brirario.domain.core.AppPreferences
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class NetworkClientProvider constructor(context: Context,
                                        lazyToken: String,
                                        partner: String,
                                        preferences: AppPreferences,
                                        globalInterceptor: Interceptor?
) : ApiEndpoints {
    /**
     * Built eagerly at construction and returned on every read of primary.
     */
    private val client = NetworkClientFactory
            .createClient(context, lazyToken, partner, preferences, interceptor = globalInterceptor, enableCache = true)

    /**
     * This client has long timeouts and is built only on the first read of secondary. Later reads
     * return the same instance.
     */
    private val okHttpSyncClient by lazy {
        NetworkClientFactory.createClient(context, lazyToken, partner, preferences, interceptor = globalInterceptor, enableCache = true, enableLongTimeouts = true)
    }

    override val secondary: OkHttpClient
        get() = okHttpSyncClient

    override val primary: OkHttpClient
        get() = client
}
