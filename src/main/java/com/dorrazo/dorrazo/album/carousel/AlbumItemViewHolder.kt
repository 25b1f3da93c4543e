/*
 * Wraps one carousel row: the factory inflates the row layout without attaching it, since
 * RecyclerView attaches item views itself, and pairs it with the view model the adapter built. The
 * init block gives that view model to the layout's carousel variable, so its bindings and onClick
 * reach it.
 */
package com.dorrazo.dorrazo.album.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.AlbumListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.AlbumModel

class AlbumItemViewHolder(binding: AlbumListBodyBinding,
                          viewModel: AlbumItemViewModel) : BindingViewHolder<AlbumModel, AlbumItemViewModel, AlbumListBodyBinding>(binding, viewModel) {

	init {
		binding.setCarousel(viewModel)
	}

	companion object Factory {
		fun create(inflater: LayoutInflater,
		           parent: ViewGroup?, viewModel: AlbumItemViewModel): AlbumItemViewHolder {
			return AlbumItemViewHolder(AlbumListBodyBinding.inflate(inflater, parent, false), viewModel)
		}
	}

}
