/*
 * Builds the carousel module view by inflating the layout, creating the carousel view model, and
 * wiring its RecyclerView with a carousel layout manager, center snapping and the view model's
 * adapter. Selection changes reported by the layout manager flow back into the view model through
 * onPageChanged.
 */
package com.dorrazo.dorrazo.injection.download

import android.support.v7.widget.LinearSnapHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.base.ui.CarouselLayoutManager
import com.dorrazo.dorrazo.databinding.ModulePlaylistListBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel

class PlaylistCarouselBodyHolder(private val parent: ViewGroup) :
    BindingComponent<ItemListModel<PlaylistModel>, PlaylistCarouselViewModel, ModulePlaylistListBodyBinding>(
        ModulePlaylistListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        PlaylistCarouselViewModel(parent.context)
    ) {



    init {
        // This must be set before any bindModel call, because the view model scrolls this list
        // there and its lateinit field throws if unset.
        viewModel.recyclerView = binding.playlistList

        val manager = CarouselLayoutManager()
        manager.setOnItemSelectedListener(CarouselScrollListener())

        LinearSnapHelper().attachToRecyclerView(binding.playlistList)

        binding.playlistList.layoutManager = manager
        binding.playlistList.adapter = viewModel.adapter
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        binding.playlistList.isNestedScrollingEnabled = false
        // This tells RecyclerView that adapter changes do not alter its own size.
        binding.playlistList.setHasFixedSize(true)
        binding.setViewModel(viewModel)
    }

    private inner class CarouselScrollListener : CarouselLayoutManager.OnItemSelectedListener {
        override fun onItemSelected(position: Int) {
            viewModel.onPageChanged(position)
        }
    }
}
