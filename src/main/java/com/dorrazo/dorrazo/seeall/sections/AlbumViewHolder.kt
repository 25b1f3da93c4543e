/*
 * Binds one album row layout to an AlbumViewModel. The companion factory inflates the layout and
 * builds the holder, so callers supply only the inflater, parent and view model.
 */
package com.dorrazo.dorrazo.seeall.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.AlbumListSeeallBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.AlbumModel

class AlbumViewHolder(binding: AlbumListSeeallBinding, viewModel: AlbumViewModel) : BindingViewHolder<AlbumModel,
    AlbumViewModel, AlbumListSeeallBinding>(binding, viewModel) {

    init {
        // Sets the view model as the layout's seeAll variable, so its fields and onSheetClick
        // drive the row.
        binding.setSeeAll(viewModel)
    }

    companion object factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: AlbumViewModel): AlbumViewHolder {
            // Not attached to parent, because the list adds the row view itself.
            val listSeeallBinding = AlbumListSeeallBinding.inflate(inflater, parent, false)
            return AlbumViewHolder(listSeeallBinding, viewModel)
        }
    }

}
