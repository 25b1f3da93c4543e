/*
 * Wraps one inflated image row binding together with the view model that feeds it. The companion
 * create inflates the row without attaching it and hands it to the constructor, whose init links
 * the view model into the layout as its item variable.
 */
package com.dorrazo.dorrazo.ui.module.image

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemImageListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.ImageModel

class ImageItemHolder(binding: ItemImageListBodyBinding, viewModel: ImageItemViewModel) :
    BindingViewHolder<ImageModel, ImageItemViewModel, ItemImageListBodyBinding>(binding, viewModel) {

    init {
        binding.setItem(viewModel)
    }

    companion object {
        fun create(inflater: LayoutInflater, group: ViewGroup?, viewModel: ImageItemViewModel): ImageItemHolder {
            val binding = ItemImageListBodyBinding.inflate(inflater, group, false)
            return ImageItemHolder(binding, viewModel)
        }
    }
}
