/*
 * Holds the text shown in one album row. bind fills the title, the artist name and a two-digit
 * index counted from one, and it also sets the visibility field from the colour given through
 * setColor.
 */
package com.dorrazo.dorrazo.tabs.songs.list

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.AlbumModel

class TrackItemViewModel(private val context: Context) : VisibilityViewModel<AlbumModel>() {

    //region Properties
    val titleText: ObservableField<String> = ObservableField(EMPTY)
    val subtitleText: ObservableField<String> = ObservableField(EMPTY)
    val durationText: ObservableField<String> = ObservableField(EMPTY)
    /**
     * This placeholder stays until bind replaces it with the formatted index.
     */
    val indexText: ObservableField<String> = ObservableField("01")

    /**
     * This stays black unless setColor runs before bind.
     */
    private var selectedColor: Int = Color.BLACK
    //endregion

    fun setColor(color: Int) {
        selectedColor = color
    }

    override fun bind(item: AlbumModel, index: Int) {
        visibility.set(selectedColor)
        titleText.set(item.title)
        // A null artist leaves the subtitle null.
        subtitleText.set(item.artist?.name)
        durationText.set(item.imageUrl)
        // Index 0 becomes "01" and index 9 becomes "10". Width is padded to at least two digits,
        // not cut, so index 99 becomes "100".
        indexText.set(String.format("%02d", index + 1))
    }
}
