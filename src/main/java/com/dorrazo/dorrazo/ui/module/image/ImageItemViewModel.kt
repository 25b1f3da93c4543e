package com.dorrazo.dorrazo.ui.module.image

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.domain.model.ImageModel
import timber.log.Timber

/**
 * Per-row state for an image; the text field takes the URL even when it is empty.
 */
class ImageItemViewModel(private val context: Context) : VisibilityViewModel<ImageModel>() {
    val text = ObservableField<String>()

    override fun bind(item: ImageModel, position: Int) {
        // An empty URL is set too, so loading it clears the image a recycled row still shows
        // (a null URL would leave it).
        text.set(item.imageUrl)
    }

    fun onClick(view: View) {
        Timber.d("on click")
    }
}
