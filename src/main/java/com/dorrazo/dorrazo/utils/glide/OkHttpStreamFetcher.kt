/*
 * Glide data fetcher that runs one blocking OkHttp request for a GlideUrl and returns the body as
 * a length-checked stream. It unzips the body when the response declares gzip encoding. The call,
 * body and stream are kept in fields, so cancel can abort from another thread and cleanup can
 * close them afterwards.
 */
package com.dorrazo.dorrazo.utils.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.ContentLengthInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.ResponseBody
import util.log.AppLogger

class OkHttpStreamFetcher(private val client: Call.Factory,
                          private val url: GlideUrl) : DataFetcher<InputStream> {

    private val CONTENT_ENCODING_HEADER = "content-encoding"
    private val GZIP_ENCODING = "gzip"

    private var stream: InputStream? = null
    private var response: ResponseBody? = null
    /**
     * Volatile because cancel may run on another thread and must see the call once loadData
     * creates it.
     */
    @Volatile
    private var call: Call? = null

    override fun loadData(priority: Priority): InputStream {
        val request = Request.Builder().url(url.toStringUrl())
        url.headers.forEach { (name, value) -> request.addHeader(name, value) }
        val response = client.newCall(request.build()).also { call = it }.execute()
        // The body is saved before the status check, so cleanup can still close it when a non-2xx
        // response throws.
        this.response = response.body()
        if (!response.isSuccessful) {
            throw IOException("Request failed with code: ${response.code()}")
        }

        val contentLength = this.response!!.contentLength()

        stream = if (GZIP_ENCODING == response.headers().get(CONTENT_ENCODING_HEADER)) {
            ContentLengthInputStream.obtain(GZIPInputStream(response.body()!!.byteStream()), contentLength)
        } else {
            ContentLengthInputStream.obtain(this.response!!.byteStream(), contentLength)
        }

        return stream!!
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: IOException) {
            AppLogger.e(e, "Can't close stream")
        }
        response?.close()
    }

    override fun getId(): String = url.cacheKey

    override fun cancel() {
        call?.cancel()
    }
}
