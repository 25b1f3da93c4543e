/*
 * Holds one track row's display state: its name, a two-digit number from its position, and a
 * lyrics flag. Set color before calling bind.
 */
package com.dorrazo.dorrazo.albumlist

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import com.dorrazo.dorrazo.ui.base.VisibilityViewModel
import com.brirario.data.util.EMPTY
import com.brirario.domain.model.TrackModel

class TrackViewModel(private val context: Context) : VisibilityViewModel<TrackModel>(){
    val title: ObservableField<String> = ObservableField(EMPTY)
    val trackNumber: ObservableField<String> = ObservableField("01")
    val lyricsVisible: ObservableBoolean = ObservableBoolean()
    var color: Int = Color.BLACK


    override fun bind(item: TrackModel, position: Int) {
        // The visibility field receives color, which the adapter sets just before this call.
        visibility.set(color)
        title.set(item.name)
        // Position 0 gives "01" and position 11 gives "12". Position 99 gives "100", since %02d
        // only pads.
        trackNumber.set(String.format("%02d", position + 1))

        // The flag is true only when the track has a non-empty url.
        lyricsVisible.set(item.url.isNotEmpty())
    }

}
