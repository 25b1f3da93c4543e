/*
 * Builds the artist track list module. The superclass receives a freshly inflated module layout
 * and a new ArtistTracksPresenter. init then sets up the RecyclerView with a divider, a vertical
 * linear layout and the presenter's adapter. Finally it binds the presenter to the module layout.
 * The class is open so a subclass can adjust the adapter during its own init.
 */
package com.dorrazo.dorrazo.artist.tracks

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.ModuleTrackListBodyArtistBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel

open class ArtistTracksHolder(parent: ViewGroup) :
        BindingComponent<ItemListModel<TrackModel>, ArtistTracksPresenter, ModuleTrackListBodyArtistBinding>(
                ModuleTrackListBodyArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ArtistTracksPresenter(parent.context)) {

    init {
        // The !! throws if resources is null. The pixel size is handed to DividerItemDecoration
        // together with the divider drawable.
        val margin = parent.context.resources?.getDimensionPixelSize(R.dimen.playlist_header_list_divider_margin)!!
        val decoration = DividerItemDecoration(margin)
        decoration.setDivider(ContextCompat.getDrawable(parent.context, R.drawable.divider))
        binding.trackList.addItemDecoration(decoration)
        val manager = LinearLayoutManager(parent.context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)

        // Nested scrolling is off, so an enclosing scrolling container moves this list.
        // setHasFixedSize says item changes do not change the list's own size.
        binding.trackList.isNestedScrollingEnabled = false
        binding.trackList.setHasFixedSize(true)
        binding.trackList.setLayoutManager(manager)
        binding.trackList.setAdapter(viewModel.adapter)
        // This gives the module layout the presenter as its view model, so layout expressions can
        // reach the presenter's members.
        binding.setViewModel(viewModel)
    }
}
