/*
 * Builds one feed row by inflating the item layout without attaching it to the parent and pairing
 * it with a KaraokeSnapViewModel. That view model gets the shared visible-position and mute-state
 * streams, and the init block hands it to the layout and tints the loading spinner.
 */
package com.dorrazo.dorrazo.karaoke.feed

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemSnapsFeedBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.brirario.domain.model.SnapModel
import rx.Observable

class ItemSnapsFeedViewHolder(parent: ViewGroup, visiblePositionObservable: Observable<Int>, muteStateObservable: Observable<Boolean>)
    : BindingViewHolder<SnapModel, KaraokeSnapViewModel, ItemSnapsFeedBinding>(
        ItemSnapsFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        KaraokeSnapViewModel(parent.context, visiblePositionObservable, muteStateObservable)
) {

    init {
        // The layout reads all of its row state from this view model, so this call must run before
        // the row is shown.
        binding.setFeedItem(viewModel)

        // Set white progress bar
        binding.loadingBar.indeterminateDrawable.setColorFilter(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
    }
}
