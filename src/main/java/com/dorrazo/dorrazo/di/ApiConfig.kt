/*
 * Supplies the API key, read from a system property, and a Gson that handles the sync request and
 * response through dedicated adapters.
 */
package com.dorrazo.dorrazo.di

import com.brirario.data.entity.adapters.SyncRequestAdapter
import com.brirario.data.entity.adapters.SyncResponseAdapter
import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncPayload
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Provider module for the API credentials and the JSON converter. The key sent in the AUTH header
 * is read from a setting (a system property), like the server addresses in [NetworkModule].
 */
open class ApiConfig {

    companion object {
        const val API_KEY = "dorrazo.api.key"
    }

    fun getApiKey(): String {
        // Returns an empty string when the property is unset, never null.
        return System.getProperty(API_KEY, "")
    }

    /** The sync/ request and answer have their own JSON shape (entity/adapters). */
    fun createGson(): Gson {
        // Every other type uses Gson's default reflective mapping, and registerTypeAdapter matches
        // only the exact SyncEventList and SyncPayload classes, not their subclasses.
        return GsonBuilder()
                .registerTypeAdapter(SyncEventList::class.java, SyncRequestAdapter())
                .registerTypeAdapter(SyncPayload::class.java, SyncResponseAdapter())
                .create()
    }
}
