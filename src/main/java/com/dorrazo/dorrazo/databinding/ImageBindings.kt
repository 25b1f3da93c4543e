package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.support.annotation.ColorInt
import android.widget.ImageView
import com.bumptech.glide.g_2
import com.dorrazo.dorrazo.base.ui.AutoFitImageView
import com.dorrazo.dorrazo.base.ui.RoundedImageView
import com.dorrazo.dorrazo.utils.ImageLoader

object ImageBindings {
    @BindingAdapter("imageResId")
    @JvmStatic
    fun setImageResId(imageView: ImageView, resId: Int) = imageView.setImageResource(resId)

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null url leaves the current image unchanged.
        url?.let { ImageLoader.load(imageView, it).a(imageView) }
    }

    /**
     * Tints only when both url and colour are set; if either is missing nothing is loaded.
     */
    @BindingAdapter(value = ["imageUrl", "loadColor"], requireAll = false)
    @JvmStatic
    fun loadTintedImage(imageView: ImageView, url: String?, @ColorInt tintColor: Int?) {
        url?.let { imageUrl -> tintColor?.let {
            ImageLoader.load(imageView, imageUrl).h().a(TintedBitmapTarget(imageView, it))
        } }
    }

    @BindingAdapter("roundedImageUrl")
    @JvmStatic
    fun loadRoundedImage(imageView: RoundedImageView, url: String?) {
        url?.let {

            ImageLoader.load(imageView, it)
                    .h()
                    .a()
                    .a(RoundedBitmapTarget(imageView))
        }
    }

    @BindingAdapter("autoFitImageUrl")
    @JvmStatic
    fun loadAutoFitImage(imageView: AutoFitImageView, url: String?) {
        url?.let {
            d.a.a_2.a("Image loading. Url: $it.")
            g_2.b(imageView.context)
                    .a(it)
                    .a(Int.MIN_VALUE, Int.MIN_VALUE)
                    .a(imageView)
        }
    }

    private class TintedBitmapTarget(imageView: ImageView, private val tintColor: Int) : com.bumptech.glide.g.b.b_2(imageView) {

        override fun a(resource: Bitmap?) {
            val drawable = BitmapDrawable(a.resources, resource)
            // mutate so the colour filter does not reach other users of the same bitmap drawable
            // state.
            drawable.mutate()
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            a.setImageDrawable(drawable)
        }
    }

    private class RoundedBitmapTarget(imageView: ImageView) : com.bumptech.glide.g.b.b_2(imageView) {

        override fun a(resource: Bitmap?) {
            android.support.v4.c.a.o.a(a.resources, resource)
                    .apply { a(true) }
                    .also { a.setImageDrawable(it) }
        }
    }
}
