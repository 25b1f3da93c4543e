/*
 * Fills an image URL template so it asks for a resized copy at quality 70, then hands it to Glide.
 * The size comes from the view's layout params or from an explicit width and height, snapped to
 * one of seven square sizes from 480 down to 40. When neither dimension is positive, the largest
 * size is used.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.Glide
import util.log.AppLogger

class ImageLoader {

    companion object {
        /**
         * Must stay in descending order, because nearestSizeSuffix walks it from large to small
         * and keeps the last size that still fits.
         */
        private val imageSizes = arrayOf(ImageSize(480, 480), ImageSize(320, 320), ImageSize(240, 240),
                ImageSize(160, 160), ImageSize(120, 120), ImageSize(80, 80), ImageSize(40, 40))

        fun load(imageView: ImageView, imgUrl: String): DrawableTypeRequest<String> {
            val params: ViewGroup.LayoutParams = imageView.layoutParams
            AppLogger.d("Image loading. ImageView width: ${params.width} height ${params.height}. Url: ${imgUrl}.")
            return load(imageView.context, params.width, params.height, imgUrl)
        }

        fun load(context: Context, width: Int, height: Int, imgUrl: String): DrawableTypeRequest<String> {
            val newImgUrl = buildImageUrl(width, height, imgUrl)
            AppLogger.d("Image loading. Url: ${newImgUrl}.")
            return Glide.with(context)
                .load(newImgUrl)
        }

        fun loadImage(context: Context, width: Int, height: Int, imgUrl: String): DrawableTypeRequest<String> = load(context, width, height, imgUrl)

        /**
         * Takes height before width, unlike buildImageUrl.
         */
        fun resizedUrl(height: Int, width: Int, url: String) = buildImageUrl(width, height, url)

        fun buildImageUrl(width: Int, height: Int, imgUrl: String): String {
            val imgSize: String = if (width > 0 || height > 0) {
                 nearestSizeSuffix(width, height)
            } else {
                AppLogger.d("Image loading. Image with no layout params detected ${width}. Url: $imgUrl.")
                defaultSizeSuffix()
            }
            AppLogger.d("Image loading. Image nearest size ${imgSize}. Url: $imgUrl.")
            return imgUrl.replace("<operation>", "resize")
                .replace("<quality>", "70")
                .replace("<size>", imgSize)
        }

        private fun nearestSizeSuffix(width: Int, height: Int): String {
            var res = imageSizes.first()
            for (acc in imageSizes.takeLast(imageSizes.size - 1)) {
                // Example: width 200 and height 200 pick 320, then 240, and keep 240 for the
                // smaller sizes, giving 240240; if nothing covers the request, 480 stays. A zero
                // width with a positive height matches every size and ends at 40. A negative
                // width, as from MATCH_PARENT, is ignored.
                val size = if ((width >= 0 && acc.width >= width) || (height >= 0 && acc.height >= height)) {
                    acc
                } else {
                    res
                }
                res = size
            }
            return res.toString()
        }

        private fun defaultSizeSuffix(): String = imageSizes.first().toString()
    }

    private class ImageSize(val width: Int, val height: Int) {
        /**
         * The suffix is the width then the height with no separator, so 480 by 480 becomes 480480.
         */
        override fun toString() = "$width$height"
    }
}
