/*
 * Data-binding adapters that load images into ImageViews from a resource id or a URL. URL loads go
 * through ImageLoader, with Glide bitmap targets that either tint the bitmap or make it circular
 * before it is shown; the auto-fit adapter calls Glide directly. In every URL adapter, a null URL
 * leaves the view unchanged.
 */
package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.support.annotation.ColorInt
import android.widget.ImageView
import com.bumptech.glide.Glide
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
        url?.let { ImageLoader.load(imageView, it).into(imageView) }
    }

    /**
     * With requireAll = false, a missing attribute arrives as null; the image loads only when both
     * the URL and the tint color are present.
     */
    @BindingAdapter(value = ["imageUrl", "loadColor"], requireAll = false)
    @JvmStatic
    fun loadTintedImage(imageView: ImageView, url: String?, @ColorInt tintColor: Int?) {
        url?.let { imageUrl -> tintColor?.let {
            ImageLoader.load(imageView, imageUrl).asBitmap().into(TintedBitmapTarget(imageView, it))
        } }
    }

    @BindingAdapter("roundedImageUrl")
    @JvmStatic
    fun loadRoundedImage(imageView: RoundedImageView, url: String?) {
        url?.let {

            ImageLoader.load(imageView, it)
                    .asBitmap()
                    .centerCrop()
                    .into(RoundedBitmapTarget(imageView))
        }
    }

    @BindingAdapter("autoFitImageUrl")
    @JvmStatic
    fun loadAutoFitImage(imageView: AutoFitImageView, url: String?) {
        url?.let {
            util.log.AppLogger.d("Image loading. Url: $it.")
            Glide.with(imageView.context)
                    .load(it)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(imageView)
        }
    }

    private class TintedBitmapTarget(imageView: ImageView, private val tintColor: Int) : com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {

        override fun setResource(resource: Bitmap?) {
            val drawable = BitmapDrawable(view.resources, resource)
            // mutate gives this drawable its own state, so the color filter does not spread to
            // other drawables that share it.
            drawable.mutate()
            // SRC_ATOP paints the tint only where the bitmap has pixels and keeps their alpha, so
            // transparent areas stay transparent.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            view.setImageDrawable(drawable)
        }
    }

    private class RoundedBitmapTarget(imageView: ImageView) : com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {

        override fun setResource(resource: Bitmap?) {
            // The center-cropped bitmap is wrapped in a rounded drawable set to circular, so the
            // view shows it clipped to a circle.
            android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(view.resources, resource)
                    .apply { isCircular = true }
                    .also { view.setImageDrawable(it) }
        }
    }
}
