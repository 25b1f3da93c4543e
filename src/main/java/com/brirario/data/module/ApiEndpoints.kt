/*
 * Holds two OkHttpClient instances, primary and secondary, for callers to use.
 */
package com.brirario.data.module

import okhttp3.OkHttpClient

interface ApiEndpoints {
    val secondary: OkHttpClient

    val primary: OkHttpClient
}
