/*
 * Builds the album track list module. The superclass receives a freshly inflated module layout and
 * a new AlbumTracksPresenter. init then sets up the RecyclerView inside that layout with a
 * divider, a vertical linear layout and the presenter's adapter. The holder keeps no fields of its
 * own.
 */
package com.dorrazo.dorrazo.album.tracks

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.ModuleTrackListBodyAlbumBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

class AlbumTracksHolder(parent: ViewGroup) :
        BindingComponent<ItemListModel<TrackModel>, AlbumTracksPresenter, ModuleTrackListBodyAlbumBinding>(
                ModuleTrackListBodyAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                AlbumTracksPresenter(parent.context)) {

    init {
        // The !! throws if resources is null. The pixel size comes from the playlist divider
        // margin dimension and is handed to DividerItemDecoration.
        val margin = parent.context.resources?.getDimensionPixelSize(R.dimen.playlist_header_list_divider_margin)!!
        val decoration = DividerItemDecoration(margin)
        decoration.setDivider(ContextCompat.getDrawable(parent.context, R.drawable.divider))
        binding.trackList.addItemDecoration(decoration)
        val manager = LinearLayoutManager(parent.context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)

        // Nested scrolling is off, so an enclosing scrolling container moves this list instead.
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size.
        binding.trackList.isNestedScrollingEnabled = false
        binding.trackList.setHasFixedSize(true)
        binding.trackList.setLayoutManager(manager)
        binding.trackList.setAdapter(viewModel.adapter)

    }
}
