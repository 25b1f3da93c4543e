package com.dorrazo.dorrazo.di

import com.google.gson.Gson

/**
 * Provider module for the API credentials and the JSON converter. The key sent in the AUTH header
 * is read from a setting (a system property), like the server addresses in [NetworkModule].
 */
open class ApiConfig {

    companion object {
        const val API_KEY = "dorrazo.api.key"
    }

    fun getApiKey(): String {
        return System.getProperty(API_KEY, "")
    }

    fun createGson(): Gson {
        return Gson()
    }
}
