/*
 * Adapter for the legacy artist collection list. It passes a color, stored under the name
 * selectedPosition, into each item view model when the holder is created rather than when it is
 * bound.
 */
package com.dorrazo.dorrazo.injection.provider.legacy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ArtistCollectionBodyBinding
import com.brirario.domain.model.ArtistModel

import java.util.ArrayList

class ArtistCollectionAdapter(private val context: Context, items: List<ArtistModel>) : BaseAdapter<ArtistModel, ArtistCollectionItemViewModel, ArtistCollectionBodyBinding>(ArrayList(items)) {

        private var selectedPosition: Int = 0

        override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): ArtistCollectionItemHolder = createItemHolder(group, viewType)

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }

        /**
         * The color is copied here, so a later setSelectedPosition only affects holders created
         * after it. Recycled holders keep the color they were made with.
         */
        override fun createItemHolder(group: ViewGroup?, viewType: Int): ArtistCollectionItemHolder {
            val viewModel = ArtistCollectionItemViewModel(context)
            viewModel.setBackgroundColor(selectedPosition)
            return ArtistCollectionItemHolder.create(LayoutInflater.from(context), group, viewModel)
        }
}
