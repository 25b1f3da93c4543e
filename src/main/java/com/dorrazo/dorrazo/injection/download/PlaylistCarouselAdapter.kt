/*
 * Adapts a list of playlists into carousel items and gives each holder its own item view model. At
 * every bind it pushes the shared color into that view model, along with whether the position
 * equals selectedIndex, before the base binding runs. The list passed in is copied into a new
 * ArrayList, so later changes to the caller's list are not seen here.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemPlaylistListBodyBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.PlaylistModel

class PlaylistCarouselAdapter(
    private val context: Context,
    items: List<PlaylistModel>
) : BaseAdapter<PlaylistModel, PlaylistCarouselItemViewModel, ItemPlaylistListBodyBinding>(ArrayList(items)) {

    /**
     * This is read on every bind, so a new value shows on a holder only once that holder is bound
     * again.
     */
    var color: Int = Color.BLACK

    /**
     * This is the position of the selected item and starts at 0, so the first item is selected
     * until the carousel reports otherwise. For example, with selectedIndex 2 only position 2
     * binds as selected.
     */
    var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The unchecked cast holds because createItemHolder only makes PlaylistCarouselItemHolder
        // instances.
        bindItemHolder(holder as BindingViewHolder<PlaylistModel, PlaylistCarouselItemViewModel, ItemPlaylistListBodyBinding>?, position)
    }

    override fun bindItemHolder(holder: BindingViewHolder<PlaylistModel, PlaylistCarouselItemViewModel, ItemPlaylistListBodyBinding>?, position: Int) {
        val viewModel = holder!!.viewModel as PlaylistCarouselItemViewModel
        viewModel.color = color
        viewModel.selectedState.set(selectedIndex == position)
        super.bindItemHolder(holder, position)
    }

    override fun createItemHolder(parent: ViewGroup?, viewType: Int): PlaylistCarouselItemHolder {
        // Each holder gets a fresh view model, so selection and color state are per row and carry
        // over only when RecyclerView reuses the holder.
        val viewModel = PlaylistCarouselItemViewModel(context)
        val inflater = LayoutInflater.from(context)
        return PlaylistCarouselItemHolder.FACTORY.create(inflater, parent, viewModel)
    }
}
