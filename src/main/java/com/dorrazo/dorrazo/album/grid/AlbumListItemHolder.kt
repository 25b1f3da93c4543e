/*
 * Wraps one album grid cell. create inflates the cell binding without attaching it to the parent
 * and pairs it with the given view model, and init hands that view model to the layout binding.
 */
package com.dorrazo.dorrazo.album.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.AlbumGridBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.AlbumModel

class AlbumListItemHolder(
        binding: AlbumGridBodyBinding, viewModel: AlbumListItemViewModel)
    : BindingViewHolder<AlbumModel, AlbumListItemViewModel, AlbumGridBodyBinding>(binding, viewModel) {


    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: AlbumListItemViewModel)
                : AlbumListItemHolder {
            val item = AlbumGridBodyBinding.inflate(inflater, parent, false)
            return AlbumListItemHolder(item, viewModel)
        }
    }

    init {
        binding.setAlbum(viewModel)
    }
}
