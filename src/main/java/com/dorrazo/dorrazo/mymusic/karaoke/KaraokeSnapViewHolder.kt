/*
 * Builds the grid cell for one snap. It inflates the cell's binding, sizes it as a square one
 * column wide, and hands the upload item state to the layout.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ItemCommonKaraokeSnapBinding
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.ui.base.BindingViewHolder

class KaraokeSnapViewHolder(parent: ViewGroup) :
        BindingViewHolder<MyMusicItem,
                KaraokeSnapViewModel,
                ItemCommonKaraokeSnapBinding>
        (ItemCommonKaraokeSnapBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                KaraokeSnapViewModel()) {

    init {
        // Example: a parent measured at 900 pixels gives 900 / 3 = 300 for both sides; integer
        // division drops any remainder.
        binding.root.layoutParams.height = parent.measuredWidth / KaraokeFragment.columnCount
        binding.root.layoutParams.width = parent.measuredWidth / KaraokeFragment.columnCount
        binding.viewModel = viewModel.snapViewState
        binding.spinner.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
