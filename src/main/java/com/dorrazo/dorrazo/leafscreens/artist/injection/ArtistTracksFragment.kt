/*
 * Shows an artist's tracks as a vertical list with dividers. onCreateView builds a new
 * ArtistTracksPresenter from the id argument and gives the presenter's adapter to the list. It
 * then makes the presenter the fragment's view model and binds it to the layout.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.DividerItemDecoration
import com.dorrazo.dorrazo.databinding.FragmentArtistMyMusicBinding
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.ui.base.ModuleFragment
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle

class ArtistTracksFragment : ModuleFragment() {

    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The id is read under argKey, so it arrives only when the creator stored it under the
        // same key string. The host must be a BaseLeafScreenActivity, or the cast throws.
        val id = arguments.getString(argKey)
        val activity = activity as BaseLeafScreenActivity
        val presenter = ArtistTracksPresenter(id, activity)
        val binding = FragmentArtistMyMusicBinding.inflate(inflater, container, false)
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@ArtistTracksFragment.context)
            adapter = presenter.tracksAdapter
        }
        // Each view creation makes a new presenter, which replaces the previous view model.
        addLifecycle(presenter)
        binding.setViewModel(presenter)
        // The divider margin comes from a dimension resource in pixels. The drawable is set on the
        // decoration before the decoration is added to the list.
        val divider = context.resources.getDimensionPixelSize(
                R.dimen.my_music_tracks_list_divider_margin).let {
            DividerItemDecoration(it)
        }.apply {
            setDivider(ContextCompat.getDrawable(
                    context,
                    R.drawable.divider
            ))
        }

        binding.list.addItemDecoration(divider)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val argKey = "id"
    }

    /** Makes the presenter this fragment's view model, so it follows the fragment's lifecycle. */
    private fun addLifecycle(lifecycle: ViewModelLifecycle) {
        viewModel = lifecycle
    }
}
