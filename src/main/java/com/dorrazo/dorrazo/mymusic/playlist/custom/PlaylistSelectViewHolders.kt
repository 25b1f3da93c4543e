/*
 * Three row types for the add-to-playlist picker, all BindingViewHolders over PlaylistModel: a
 * title row, a "new playlist" row and a playlist row. Each inflates its own binding against the
 * parent without attaching it. The two fixed rows use StaticRowViewModel and set their text once
 * at construction, so rebinding never changes them. Only the playlist row hands its
 * PlaylistItemViewModel to the layout binding.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.databinding.ItemSelectPlaylistHeaderBinding
import com.dorrazo.dorrazo.databinding.PlaylistSelectBodyBinding
import com.dorrazo.dorrazo.databinding.PlaylistSelectBtnAddBinding
import com.dorrazo.dorrazo.injection.playback.PlaylistItemViewModel
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.model.PlaylistModel

/** The fixed rows of the picker show no playlist, so binding them does nothing. */
class StaticRowViewModel : ItemViewModel<PlaylistModel>() {
    override fun bind(item: PlaylistModel, position: Int) {
    }
}

/** The picker's title row. */
class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<PlaylistModel, StaticRowViewModel, ViewDataBinding>(
        ItemSelectPlaylistHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), StaticRowViewModel()) {

    /**
     * The header layout's root view has to be a TextView for this cast.
     */
    init {
        (binding.root as TextView).setText(R.string.playlist_add_header)
    }
}

/** The "new playlist" row. */
class ActionViewHolder(parent: ViewGroup) : BindingViewHolder<PlaylistModel, StaticRowViewModel, ViewDataBinding>(
        PlaylistSelectBtnAddBinding.inflate(LayoutInflater.from(parent.context), parent, false), StaticRowViewModel()) {

    init {
        // The label is added in code after whatever children the button layout already holds; that
        // layout's root has to be a ViewGroup.
        val label = TextView(parent.context)
        label.setText(R.string.playlist_add_new)
        (binding.root as ViewGroup).addView(label)
    }
}

/** One of the user's playlists: cover, name and details. */
class PlaylistItemViewHolder(parent: ViewGroup) : BindingViewHolder<PlaylistModel, PlaylistItemViewModel, ViewDataBinding>(
        PlaylistSelectBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false), PlaylistItemViewModel(parent.context)) {

    init {
        (binding as PlaylistSelectBodyBinding).setModel(viewModel)
    }
}
