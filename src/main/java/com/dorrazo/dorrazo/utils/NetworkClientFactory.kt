/*
 * Builds an OkHttpClient with 10 second timeouts, HTTP/2 with HTTP/1.1 fallback, and the app's
 * audio format, auth and device info interceptors. Flags add a longer read timeout without
 * connection reuse, and either a disk cache or a no-cache interceptor. An optional extra
 * interceptor can also be added.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import com.dorrazo.dorrazo.network.interceptor.AudioFormatInterceptor
import com.dorrazo.dorrazo.network.interceptor.AuthInterceptor
import com.dorrazo.dorrazo.network.interceptor.DeviceInfoInterceptor
import com.dorrazo.dorrazo.network.interceptor.NoCacheInterceptor
import com.brirario.domain.core.AppPreferences
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

object NetworkClientFactory {

    fun createClient(
        context: Context,
        lazyToken: String,
        partner: String,
        preferences: AppPreferences,
        interceptor: Interceptor?,
        enableCache: Boolean,
        enableLongTimeouts: Boolean = false
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the caller's interceptor,
        // added last, runs after these.
        val builder = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(AudioFormatInterceptor())
            .addInterceptor(AuthInterceptor(lazyToken, preferences))
            .addInterceptor(DeviceInfoInterceptor(partner))
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))

        if (enableLongTimeouts) {
            builder.readTimeout(30, TimeUnit.SECONDS)
            // Keeping one idle connection for one nanosecond means pooled connections are dropped
            // almost at once.
            builder.connectionPool(ConnectionPool(1, 1, TimeUnit.NANOSECONDS))
        }

        if (enableCache) {
            val cacheDirectory = File(context.cacheDir, "responses")
            // 10 * 1024 * 1024 is 10,485,760 bytes, stored under cacheDir/responses.
            builder.cache(Cache(cacheDirectory, 10 * 1024 * 1024))
        } else {
            builder.addInterceptor(NoCacheInterceptor())
        }

        interceptor?.let { builder.addInterceptor(it) }

        return builder.build()
    }
}
