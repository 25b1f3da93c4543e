/*
 * Builds the expanded album row by inflating its body layout against the parent without attaching
 * it and pairing it with a new AlbumExposedViewModel. The init block then wires the embedded track
 * list to that view model's track adapter in a vertical list.
 */
package com.dorrazo.dorrazo.albumlist

import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleAlbumSingleExposedBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.AlbumModel

class AlbumExposedViewHolder(private val parent: ViewGroup) : BindingComponent<
        AlbumModel,
        AlbumExposedViewModel,
        ModuleAlbumSingleExposedBodyBinding>(
        ModuleAlbumSingleExposedBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        AlbumExposedViewModel(parent.context)) {

    init {
        val context = parent.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // Nested scrolling is turned off so the inner list does not take scroll gestures on its
        // own and the outer scrolling list moves as a whole.
        binding.trackList.setNestedScrollingEnabled(false)
        // The size is not fixed because each bind can change how many tracks are shown, up to
        // visibleCount.
        binding.trackList.setHasFixedSize(false)
        binding.trackList.setLayoutManager(layoutManager)
        binding.trackList.setAdapter(viewModel.trackAdapter)

        // The view model is handed to the layout after the list is set up, so its bindings act on
        // a configured list.
        binding.setViewModel(viewModel)
    }
}
