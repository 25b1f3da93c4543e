/*
 * Builds the album carousel module: inflates the list layout, creates its AlbumListViewModel, and
 * wires the RecyclerView with a CarouselLayoutManager, a LinearSnapHelper and the view model's
 * adapter. When the layout manager reports a snapped item, the listener passes its position to
 * pageSelectedCallback. That callback then moves the selection, arrows, highlight and title
 * together.
 */
package com.dorrazo.dorrazo.album.carousel

import android.support.v7.widget.LinearSnapHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.ui.CarouselLayoutManager
import com.dorrazo.dorrazo.databinding.ModuleAlbumListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class AlbumListViewHolder(private val parent: ViewGroup) : BindingComponent<ItemListModel<AlbumModel>, AlbumListViewModel, ModuleAlbumListBodyBinding>(
		ModuleAlbumListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
		AlbumListViewModel(parent.context)) {

	init {
		// This must come first: recyclerView is lateinit, and onDataLoaded, the arrow clicks and
		// updateHighlight would throw if it were unset.
		viewModel.recyclerView = binding.albumList
		val layoutManager = CarouselLayoutManager()
		layoutManager.addOnItemSnappedListener(ScrollSelectionListener())
		// Snapping makes a fling settle on a single item, so each snap reports one position.
		LinearSnapHelper().attachToRecyclerView(binding.albumList)
		binding.albumList.layoutManager = layoutManager
		binding.albumList.adapter = viewModel.adapter
		binding.albumList.isNestedScrollingEnabled = false
		binding.albumList.setHasFixedSize(true)
		binding.setViewModel(viewModel)
	}

	/**
	 * Inner so it can reach the holder's viewModel.
	 */
	inner private class ScrollSelectionListener : CarouselLayoutManager.OnItemSnappedListener {
		override fun onItemSnapped(position: Int) {
			viewModel.pageSelectedCallback.invoke(position)
		}
	}

}
