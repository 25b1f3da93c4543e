/*
 * Inflates the karaoke single-track header without attaching it to the parent and pairs it with a
 * new header view model. init binds the view model so the layout's expressions can read its fields
 * and clicks.
 */
package com.dorrazo.dorrazo.ui.track.single.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.TrackSingleHeaderKaraokeBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.TrackModel

class SingleTrackHeaderHolder(parent: ViewGroup)
    : BindingComponent<TrackModel, SingleTrackHeaderViewModel, TrackSingleHeaderKaraokeBinding>(
        TrackSingleHeaderKaraokeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        SingleTrackHeaderViewModel(parent.context)) {

    private val parentView = parent

    init {
        binding.setViewModel(viewModel)
    }
}
