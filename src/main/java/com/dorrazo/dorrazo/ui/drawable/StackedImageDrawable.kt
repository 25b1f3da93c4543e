/*
 * Draws a stack of background images that cycle as the user scrolls, all faded by one shared
 * alpha. scrollBy stores a pending step and invalidates. The next draw turns that step into a
 * scroll offset and picks the current and next image by how many image heights have passed. It
 * draws the current image shifted up and the next one filling the gap below it. Every image is
 * drawn at the first image's intrinsic height.
 */
package com.dorrazo.dorrazo.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import kotlin.math.abs
import kotlin.properties.Delegates

class StackedImageDrawable(private val context: Context, bgImagesRes: List<Int>, private val scrollSpeed: Float = 4f) : Drawable() {
    companion object {
        var version = 1
    }

    private val paint = Paint()

    private var singleImageHeight: Int by Delegates.notNull()

    private val images = ArrayList<Drawable>(bgImagesRes.size)

    private var scrollOffset = 0
    private var pendingScroll = 0f
    private var tileOffset = 0f
    private var bottomOffset = 0f
    private var alpha = 25

    private var currentImage: Drawable? = null
    private var nextImage: Drawable? = null

    /**
     * Needs at least two resources: first() throws on an empty list and images[1] throws on a list
     * of one.
     */
    init {
        paint.color = Color.WHITE

        bgImagesRes.forEach { images.add(ContextCompat.getDrawable(context, it)) }

        this.singleImageHeight = images.first().intrinsicHeight
        this.currentImage = images.first()
        this.nextImage = images[1]
    }

    /**
     * Takes effect on the next draw, since it does not invalidate.
     */
    fun setImageAlpha(alpha: Int) {
        this.alpha = alpha
    }

    fun scrollBy(dy: Int) {
        // The step replaces any earlier pending step and grows by scrollSpeed away from zero: dy
        // 10 with speed 4 gives 14, and dy -10 gives -14.
        pendingScroll = if (dy > 0) (dy + scrollSpeed) else (dy - scrollSpeed)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val hasMainImageTile: Boolean
        if (pendingScroll != 0f) {
            // With height 100, offset 0 and a step of -14, scroll is 14. That gives tileOffset 14
            // and bottomOffset 86, so the current image spans -14 to 86 and the next one starts at
            // 86. A step of 14 from offset 0 is clamped back to 0.
            var scroll = scrollOffset - pendingScroll
            pendingScroll = 0f

            val currentIdx = abs((scroll / singleImageHeight).toInt()) % images.size
            hasMainImageTile = scroll % singleImageHeight != 0f
            val nextIdx = abs((scroll / singleImageHeight).toInt() + 1) % images.size

            if (scroll < 0) {
                scroll = 0f
            }
            scrollOffset = scroll.toInt()
            currentImage = images[currentIdx]
            nextImage = images[nextIdx]
            tileOffset = scroll % singleImageHeight
            bottomOffset = singleImageHeight - tileOffset
        } else {
            hasMainImageTile = true
        }

        currentImage?.let {
            it.setBounds(0, -tileOffset.toInt(), canvas.width, bottomOffset.toInt())
            it.alpha = alpha
            it.draw(canvas)

            if (hasMainImageTile && bottomOffset != 0f) {
                nextImage?.let {
                    canvas.save()

                    canvas.translate(0f, bottomOffset)
                    it.setBounds(0, 0, canvas.width, singleImageHeight)
                    it.alpha = alpha
                    it.draw(canvas)

                    canvas.restore()
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun getOpacity(): Int {
        return version
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }
}
