/*
 * Supplies server URLs built from system properties, along with the HTTP clients, the device info
 * and the night-mode evaluator. Every URL getter reads its property at call time through setting,
 * so nothing is cached and a missing key throws IllegalStateException; only the environment has a
 * default. The page URLs join the WEB_URL value directly to a path, so that value needs its own
 * trailing slash.
 */
package com.dorrazo.dorrazo.di

import android.content.Context
import com.dorrazo.dorrazo.base.ui.theme.NightModeEvaluator
import com.dorrazo.dorrazo.network.NetworkClientProvider
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.module.ApiEndpoints
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import okhttp3.OkHttpClient

/**
 * Provider module for the network: the server addresses, the HTTP clients and the device info sent
 * with requests.
 *
 * The addresses are not part of the code. They are read from settings (system properties) that the
 * caller sets before the app starts: [API_URL] for the app's API server, [LICENSE_API_URL] for the
 * licence server and [WEB_URL] for the operator's pages (top-up, subscription, licence info,
 * ring-back tones). [ENVIRONMENT] names the analytics environment.
 */
open class NetworkModule {

    /**
     * These constants are property keys, not addresses; the values come from System.getProperty.
     */
    companion object {
        const val API_URL = "dorrazo.api.url"
        const val LICENSE_API_URL = "dorrazo.license.url"
        const val WEB_URL = "dorrazo.web.url"
        const val ENVIRONMENT = "dorrazo.environment"

        private fun setting(name: String): String {
            // A null property fails at once and names the key, so a missing setting shows up on
            // the first URL request rather than as a malformed address.
            return System.getProperty(name) ?: throw IllegalStateException("No value set for $name")
        }
    }

    /**
     * The analytics environment reported with every event.
     */
    fun getEnvironment(): String {
        // Falls back to "development" when the property is unset, so this getter never throws.
        return System.getProperty(ENVIRONMENT, "development")
    }

    /**
     * Base URL of the licence server.
     */
    fun getAuthorizationUrl(): String {
        return setting(LICENSE_API_URL)
    }

    /**
     * Base URL of the app's API server.
     */
    fun getPartnerApiUrl(): String {
        return setting(API_URL)
    }

    /**
     * The operator's ring-back-tone page; the track and licence are appended as a query.
     */
    fun getPartnerBaseUrl(): String {
        return setting(WEB_URL) + "rbt/"
    }

    fun getTopUpUrl(): String {
        return setting(WEB_URL) + "topup/"
    }

    /**
     * The operator's subscription page for this device. The result is a format string: its one
     * placeholder takes the error code the page is opened with.
     */
    fun getDeviceAuthorizationUrl(deviceId: String, platform: Int): String {
        // With deviceId "abc" and platform 3 the result ends in
        // "subscription/%d/?device_id=abc&platform=3", and formatting it with an error code fills
        // the %d.
        return setting(WEB_URL) + "subscription/%d/?device_id=" + deviceId + "&platform=" + platform
    }

    fun getLicenseInfoUrl(preferences: AppPreferences, deviceId: String, platform: Int): String {
        // The licence is read from preferences on each call, so the URL carries the current one.
        return setting(WEB_URL) + "license-info/?device_id=" + deviceId + "&platform=" + platform +
                "&license=" + preferences.getLicense()
    }

    fun provideHttpClient(): OkHttpClient {
        // Returns a new client with no interceptors on every call.
        return OkHttpClient()
    }

    /**
     * The API and sync clients; the interceptor of the shared client, if it has one, is added to
     * both.
     */
    fun provideClientWrapper(context: Context, apiKey: String, apiSecret: String, preferences: AppPreferences,
                             httpClient: OkHttpClient): ApiEndpoints {
        // Only the first interceptor of httpClient is passed on; for a plain client from
        // provideHttpClient the list is empty, so null is passed.
        return NetworkClientProvider(context, apiKey, apiSecret, preferences, httpClient.interceptors().firstOrNull())
    }

    fun provideDeviceInfo(deviceId: String, platform: Int): DeviceInfo {
        return DeviceInfo(deviceId, platform)
    }

    fun provideBackgroundState(backgroundStateObserver: AppBackgroundObserver): NightModeEvaluator {
        return NightModeEvaluator(backgroundStateObserver)
    }
}
