/*
 * OkHttp interceptor that rewrites request URLs whose path ends in .aac or .acc so they end in
 * .m4a instead, and passes every other request down the chain unchanged.
 */
package com.dorrazo.dorrazo.network.interceptor

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response

class AudioFormatInterceptor : Interceptor {
    private val aacExtension = ".aac"
    private val accExtension = ".acc"
    private val m4aExtension = ".m4a"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val uri = Uri.parse(request.url().toString())

        val encodedPath = uri.path

        // Requests for .aac/.acc files are redirected to the .m4a variant
        if (encodedPath.endsWith(aacExtension) || encodedPath.endsWith(accExtension)) {
            request = request
                    .newBuilder()
                    .url(uri.buildUpon()
                            .path(encodedPath.replaceRange(encodedPath.length - aacExtension.length, encodedPath.length, m4aExtension))
                            .build()
                            .toString())
                    .build()
        }

        return chain.proceed(request)
    }
}
