/*
 * Shows the artist tab. onCreate creates an ArtistTabViewModel, and onCreateView inflates the
 * layout and wires the RecyclerView to that view model's adapter with a linear layout, a divider
 * and a fast scroller. It then sets the view model on the binding. The view model must exist
 * before onCreateView runs, because onCreateView casts the inherited viewModel field to
 * ArtistTabViewModel.
 */
package com.dorrazo.dorrazo.mymusic.albums2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.MyMusicArtistBinding
import com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment

class ArtistTabFragment : BaseMyMusicFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ArtistTabViewModel(activity)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MyMusicArtistBinding.inflate(inflater, container, false)
        val viewModel = viewModel as ArtistTabViewModel

        val layoutManager = LinearLayoutManager(activity)
        binding.artistContentList.layoutManager = layoutManager
        binding.artistContentList.adapter = viewModel.adapter
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip relayouts of the list itself.
        binding.artistContentList.setHasFixedSize(true)

        bindRecyclerView(binding.artistContentList)

        // The !! turns a null resources into a NullPointerException rather than a list without a
        // divider.
        val dimension = resources?.getDimensionPixelSize(R.dimen.my_music_tracks_list_divider_margin)!!
        val itemDecoration = DividerItemDecoration(dimension)
        val divider: Drawable = ContextCompat.getDrawable(activity, R.drawable.divider)
        itemDecoration.setDivider(divider)
        binding.artistContentList.addItemDecoration(itemDecoration)
        binding.fastScroller.setRecyclerView(binding.artistContentList)

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
