/*
 * Binding adapter that sets a KaraokePreviewData as the TextureView's surface texture listener; a
 * null value removes the current listener.
 */
package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.view.TextureView
import com.dorrazo.dorrazo.karaoke.KaraokePreviewData

object TextureViewBindings {
    @BindingAdapter("surfaceListener")
    @JvmStatic
    fun setSurfaceListener(textureView: TextureView, listener: KaraokePreviewData?) {
        textureView.surfaceTextureListener = listener
    }
}
