/*
 * Inflates the small track row without attaching it to the parent and pairs it with a new
 * SingleTrackSmallViewModel. init binds the view model for the layout.
 */
package com.dorrazo.dorrazo.ui.track.single.small

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.TrackSmallBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.TrackModel

class SingleTrackSmallHolder(parent: ViewGroup)
    : BindingComponent<TrackModel, SingleTrackSmallViewModel, TrackSmallBodyBinding>(TrackSmallBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        SingleTrackSmallViewModel()) {
    init {
        binding.setViewModel(viewModel)
    }
}
