/*
 * OkHttp interceptor that stamps each request with an AUTH header from the fixed constructor
 * token, plus headers read from preferences on every call, so changed preference values apply to
 * the next request.
 */
package com.dorrazo.dorrazo.network.interceptor

import com.brirario.domain.core.AppPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val token: String,
                      private val preferences: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        return chain.proceed(addHeaders(builder))
    }

    private fun addHeaders(builder: Request.Builder): Request {
        // header() replaces any existing value with the same name rather than appending.
        builder.header("AUTH", token)
        builder.header("Yon-Sig-Timestamp", preferences.getMediaToken())
        val sessionToken = preferences.getSessionToken()
        // The session header is only sent once a session exists
        if (sessionToken.isNotEmpty()) {
            builder.header("SESSION", sessionToken)
        }
        return builder.build()
    }
}
