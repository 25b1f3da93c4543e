/*
 * Builds the data layer's RemoteDataSource from the endpoints, the device info, both JSON helpers,
 * the two server base URLs and the retry policy; each call makes a new instance.
 */
package com.dorrazo.dorrazo.di

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.module.ApiEndpoints
import com.brirario.data.module.NetworkRetryPolicy
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.util.GsonWrapper
import com.google.gson.Gson

/**
 * Provider module for the data layer's access to the API and licence servers.
 */
open class DataModule {

    fun provideApiService(apiEndpoints: ApiEndpoints, deviceInfo: DeviceInfo, gson: Gson, gsonWrapper: GsonWrapper,
                          apiUrl: String, licenseApiUrl: String, retryPolicy: NetworkRetryPolicy): RemoteDataSource {
        // Arguments go in the constructor's order, and apiUrl and licenseApiUrl are both Strings,
        // so swapping them would still compile.
        return RemoteDataSource(apiEndpoints, deviceInfo, gson, gsonWrapper, apiUrl, licenseApiUrl, retryPolicy)
    }
}
