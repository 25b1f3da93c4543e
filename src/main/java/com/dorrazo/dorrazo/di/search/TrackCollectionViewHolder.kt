/*
 * Inflates the tabbed track-collection module and creates its TrackCollectionViewModel. It wires
 * the inner vertical list to the view model's adapter and SlideItemAnimator, so rows swapped on a
 * tab change animate, and then gives the view model to the layout.
 */
package com.dorrazo.dorrazo.di.search

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.TrackCollectionListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackNamedCollectionModel

class TrackCollectionViewHolder(parent: ViewGroup) :
    BindingComponent<ItemListModel<TrackNamedCollectionModel>, TrackCollectionViewModel, TrackCollectionListBodyBinding>
        (TrackCollectionListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                TrackCollectionViewModel(parent.context)) {

    init {
        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        with(binding.trackCollectionList) {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            binding.trackCollectionList.layoutManager = layoutManager
            adapter = viewModel.trackAdapter
            // The view model sets the animator's direction before it removes and adds rows, so
            // those changes slide that way.
            itemAnimator = viewModel.pageSwitcher
        }
        binding.viewModel = viewModel
    }
}
