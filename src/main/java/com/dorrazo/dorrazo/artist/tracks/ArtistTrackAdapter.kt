/*
 * Fills the artist track list with rows. Each created row gets a new TrackItemViewModel whose
 * isPlayable copies isHeaderVisible and whose text color copies the adapter color. Binding
 * refreshes the color but not the flag. So isHeaderVisible must be set before rows are created, as
 * ArtistTracksCompactHolder does in its init.
 */
package com.dorrazo.dorrazo.artist.tracks

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorInt
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.databinding.ItemTrackListBodyArtistBinding
import com.dorrazo.dorrazo.ui.base.BindingViewHolder
import com.dorrazo.dorrazo.di.nowplaying.TrackItemViewModel
import com.brirario.domain.model.TrackModel

class ArtistTrackAdapter(private val context: Context) : BaseAdapter<TrackModel, TrackItemViewModel, ItemTrackListBodyArtistBinding>(arrayListOf()) {
    @ColorInt
    private var color = Color.BLACK
    /**
     * This is read only in createHolder, so changing it later leaves existing rows with the old
     * value.
     */
    var isHeaderVisible = true

    override fun createHolder(group: ViewGroup?, type: Int): ArtistTrackViewHolder {
        val viewModel = TrackItemViewModel(context = context, isPlayable = isHeaderVisible)
        viewModel.textColor = color
        return ArtistTrackViewHolder.create(LayoutInflater.from(context), group, viewModel)
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    /**
     * The color is written before delegating to the base bindHolder, so a recycled row shows a
     * color set by a later setColor.
     */
    override fun bindHolder(holder: BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListBodyArtistBinding>?, position: Int) {
        val vm: TrackItemViewModel? = holder?.viewModel as TrackItemViewModel?
        vm?.textColor = color
        super.bindHolder(holder, position)
    }

}
