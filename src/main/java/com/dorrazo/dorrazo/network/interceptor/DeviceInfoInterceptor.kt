/*
 * OkHttp interceptor that adds fixed device headers to every request: the OS name, the Android
 * release and SDK level, a hardcoded app version, the device model and the partner passed in. The
 * model string is computed once per interceptor instance, because build values cannot change while
 * the app runs.
 */
package com.dorrazo.dorrazo.network.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor(private val partner: String) : Interceptor {

    private val deviceModel = buildDeviceModel()

    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder()
                    .header(OS_HEADER_NAME, OS_VALUE)
                    .header(DEVICE_HEADER_OS_VERSION, Build.VERSION.RELEASE)
                    .header(DEVICE_HEADER_API_VERSION, Build.VERSION.SDK_INT.toString())
                    .header(DEVICE_HEADER_APP_VERSION, "2.6.0")
                    .header(DEVICE_HEADER_DEVICE_MODEL, deviceModel)
                    .header(DEVICE_HEADER_PARTNER, partner)
                    .build())

    // Prefixes the model with the manufacturer unless the model already starts with it
    private fun buildDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // With manufacturer "abc" and model "x1" the result is "Abc x1", while model "abc x1" gets
        // no prefix and also becomes "Abc x1". The prefix check is case-sensitive, and capitalize
        // upper-cases only the first letter.
        return with(if (!model.startsWith(manufacturer)) {
            "$manufacturer $model"
        } else {
            model
        }) { capitalize() }
    }

    companion object {
        private const val OS_VALUE = "Android"
        private const val OS_HEADER_NAME = "os"
        private const val DEVICE_HEADER_DEVICE_MODEL = "device-model"
        private const val DEVICE_HEADER_APP_VERSION = "app-version"
        private const val DEVICE_HEADER_OS_VERSION = "os-version"
        private const val DEVICE_HEADER_API_VERSION = "api-version"
        private const val DEVICE_HEADER_PARTNER = "partner"
    }
}
