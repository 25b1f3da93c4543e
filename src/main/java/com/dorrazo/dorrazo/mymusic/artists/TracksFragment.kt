/*
 * Shows the library's track list: onCreate installs a TracksViewModel as the inherited view model,
 * and onCreateView inflates the layout and wires its RecyclerView to that model's adapter. The
 * list gets a divider decoration, a linear layout manager and a fast scroller, and the binding
 * receives the view model.
 */
package com.dorrazo.dorrazo.mymusic.artists

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.MyMusicTracksBinding
import com.dorrazo.dorrazo.mymusic.BaseMyMusicFragment

class TracksFragment : BaseMyMusicFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = TracksViewModel()

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyMusicTracksBinding.inflate(inflater, container, false)
        // Relies on onCreate, which the framework calls before this method, having stored a
        // TracksViewModel; any other type would throw ClassCastException.
        val typedViewModel = viewModel as TracksViewModel

        val layoutManager = LinearLayoutManager(activity)

        val tracksListDividerMargin = resources?.getDimensionPixelSize(R.dimen.my_music_tracks_list_divider_margin)!!
        val tracksListDividerItemDecoration = DividerItemDecoration(tracksListDividerMargin)
        tracksListDividerItemDecoration.setDivider(ContextCompat.getDrawable(activity, R.drawable.divider))
        binding.tracksContentList.addItemDecoration(tracksListDividerItemDecoration)
        binding.tracksContentList.layoutManager = layoutManager
        // This is the view model's MyMusicAdapter, so the rows it sets appear here without further
        // fragment code.
        binding.tracksContentList.adapter = typedViewModel.items
        binding.tracksContentList.setHasFixedSize(true)
        this@TracksFragment.bindRecyclerView(binding.tracksContentList)

        binding.tracksFastScroller.setRecyclerView(binding.tracksContentList)

        binding.viewModel = typedViewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
