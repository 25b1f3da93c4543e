/*
 * Creates square grid cells for snap items. Each cell is sized to a third of the parent's measured
 * width, and its loading spinner is tinted white. The constructor then gives the cell view model
 * to the layout's binding.
 */
package com.dorrazo.dorrazo.injection.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemCommonKaraokeSnapBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.UploadItemViewModel
import com.brirario.domain.model.SnapModel

class SnapItemHolder(binding: ItemCommonKaraokeSnapBinding, viewModel: UploadItemViewModel) :
        BindingViewHolder<SnapModel, UploadItemViewModel, ItemCommonKaraokeSnapBinding>(binding, viewModel) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewModel: UploadItemViewModel): SnapItemHolder {
            val binding = ItemCommonKaraokeSnapBinding.inflate(inflater, parent, false)
            // This reads the measured width, so the parent must already have been measured. A
            // parent 900 px wide gives 300 by 300 cells, while an unmeasured parent, with width 0,
            // gives zero-size cells.
            binding.root.layoutParams.height = parent.measuredWidth / 3
            binding.root.layoutParams.width = parent.measuredWidth / 3

            // SRC_IN keeps the spinner's shape but paints all of its visible pixels white.
            binding.spinner
                    .indeterminateDrawable
                    .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            return SnapItemHolder(binding, viewModel)
        }
    }

    init {
        binding.viewModel = viewModel
    }
}
