package com.dorrazo.dorrazo.ui.module.image

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.domain.model.ImageModel
import timber.log.Timber

/**
 * Per-row state for an image; the text field keeps its previous value when the item has no URL.
 */
class ImageItemViewModel(private val context: Context) : VisibilityViewModel<ImageModel>() {
    val text = ObservableField<String>()

    override fun bind(item: ImageModel, position: Int) {
        // An empty URL leaves the text unchanged, so a recycled row can still show the previous
        // item's URL.
        if (item.imageUrl.isNotEmpty()) {
            text.set(item.imageUrl);
        }
    }

    fun onClick(view: View) {
        Timber.d("on click")
    }
}
