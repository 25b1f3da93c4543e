/*
 * Configures Glide for the app. The app component injects an ApiEndpoints instance at
 * construction, and the image disk cache lives in the internal cache directory under "images",
 * capped at 15 MB. GlideUrl-to-InputStream loads go through a loader factory that hands the
 * primary Call.Factory to a new OkHttpStreamFetcher for each request.
 */
package com.dorrazo.dorrazo.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GenericLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.module.GlideModule
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.data.module.ApiEndpoints
import java.io.InputStream
import javax.inject.Inject
import okhttp3.Call

class DorrazoGlideModule : GlideModule {

    @Inject
    lateinit var okHttpClientProvider: ApiEndpoints

    private val diskCacheSize: Int = 15 * 1024 * 1024 // 15MB

    /**
     * registerComponents reads okHttpClientProvider, so injection has to finish when the module is
     * constructed.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun applyOptions(context: Context?, glide: GlideBuilder?) {
        glide?.setDiskCache(InternalCacheDiskCacheFactory(context, "images", diskCacheSize))
    }

    override fun registerComponents(context: Context?, glide: Glide?) {
        // Replaces Glide's GlideUrl-to-InputStream loader; when glide is null, nothing is
        // registered.
        glide?.register(GlideUrl::class.java, InputStream::class.java, OkHttpLoader.OkHttpLoaderFactory(okHttpClientProvider.primary))
    }

    private class OkHttpLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {
        override fun getResourceFetcher(
            model: GlideUrl,
            width: Int,
            height: Int
        ): DataFetcher<InputStream> {
            return OkHttpStreamFetcher(client, model)
        }

        class OkHttpLoaderFactory(private val client: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {

            override fun build(context: Context, factories: GenericLoaderFactory): ModelLoader<GlideUrl, InputStream> = OkHttpLoader(client)

            /**
             * The factory holds only the shared client, so teardown has nothing of its own to
             * release.
             */
            override fun teardown() {}
        }
    }
}
