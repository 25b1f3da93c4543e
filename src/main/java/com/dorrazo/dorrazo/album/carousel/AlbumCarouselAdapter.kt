/*
 * Backs a horizontal album carousel by handing each row an AlbumItemViewModel along with two
 * values set from outside: a text color and a selected position. Each holder gets a new view model
 * when it is created. On every bind the color is pushed again and clickable is set true only for
 * the selected position, then the base class binds the album. setSelectedPosition only stores the
 * index and notifies nothing, so bound holders keep their clickable state until rebound or changed
 * directly.
 */
package com.dorrazo.dorrazo.album.carousel

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.AlbumListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.AlbumModel

class AlbumCarouselAdapter(private val context: Context, items: List<AlbumModel>) : BaseAdapter<AlbumModel, AlbumItemViewModel, AlbumListBodyBinding>(ArrayList(items)) {

	private var textColor: Int = 0
	/**
	 * Index of the one clickable row; it starts at 0 and is not range-checked here.
	 */
	private var selectedPosition: Int = 0

	override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
		return createItemViewHolder(parent, viewType)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
		// The cast holds because every holder comes from createItemViewHolder.
		bindAlbumItem(holder as AlbumItemViewHolder?, position)
	}


	fun setTextColor(color: Int) {
		textColor = color
	}

	fun setSelectedPosition(position: Int) {
		selectedPosition = position
	}

	fun getSelectedPosition() = selectedPosition

	/**
	 * The text color is read when a holder is created and again on every bind, so holders made
	 * earlier take a new color when they are next bound.
	 */
	fun createItemViewHolder(parent: ViewGroup?, viewType: Int): AlbumItemViewHolder {
		val viewModel = AlbumItemViewModel(context)
		viewModel.setColor(textColor)
		return AlbumItemViewHolder.Factory.create(LayoutInflater.from(context), parent, viewModel)
	}

	/**
	 * Clickable is recomputed on each bind, so a recycled holder never carries a true from the
	 * position it showed before.
	 */
	override fun bindAlbumItem(holder: BindingViewHolder<AlbumModel, AlbumItemViewModel, AlbumListBodyBinding>?, position: Int) {
		(holder!!.viewModel as AlbumItemViewModel).setColor(textColor)
		(holder.viewModel as AlbumItemViewModel).clickable.set(selectedPosition == position)
		super.bindAlbumItem(holder, position)
	}
}
