/*
 * Fills the album track list with rows. Each new row gets its own TrackItemViewModel, built as
 * non-removable. Both row creation and row binding copy the adapter's current text color into that
 * view model. setColor only stores the value, so a new color reaches a row only when that row is
 * next created or rebound.
 */
package com.dorrazo.dorrazo.album.tracks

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

class AlbumTrackAdapter(private val context: Context) : BaseAdapter<TrackModel, TrackItemViewModel, ItemTrackListBodyArtistBinding>(arrayListOf()) {
    @ColorInt
    private var color = Color.BLACK

    override fun createHolder(group: ViewGroup?, type: Int): AlbumTrackViewHolder {
        val viewModel = TrackItemViewModel(context = context, isRemovable = false)
        viewModel.textColor = color
        return AlbumTrackViewHolder.create(LayoutInflater.from(context), group, viewModel)
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    /**
     * The color is written before delegating to the base bindHolder, so a recycled row picks up
     * any color set since it was created. A null holder is passed through without touching a view
     * model.
     */
    override fun bindHolder(holder: BindingViewHolder<TrackModel, TrackItemViewModel, ItemTrackListBodyArtistBinding>?, position: Int) {
        val vm: TrackItemViewModel? = holder?.viewModel as TrackItemViewModel?
        vm?.textColor = color
        super.bindHolder(holder, position)
    }

}
