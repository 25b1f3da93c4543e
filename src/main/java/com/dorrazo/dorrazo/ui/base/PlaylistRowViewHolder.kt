/*
 * Row holder for a playlist: inflates the row layout unattached to the parent, creates its
 * PlaylistRowViewModel from the parent's context, and sets that as the binding's model.
 */
package com.dorrazo.dorrazo.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemPlaylistRowBinding
import com.brirario.domain.model.PlaylistModel

class PlaylistRowViewHolder(private val parent: ViewGroup) : BindingViewHolder<PlaylistModel, PlaylistRowViewModel, ItemPlaylistRowBinding>(
    ItemPlaylistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    PlaylistRowViewModel(parent.context)) {
  init {
    binding.model = viewModel
  }
}
