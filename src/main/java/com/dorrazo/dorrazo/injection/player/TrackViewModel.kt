/*
 * Holds the observable fields that one track row displays. The adapter sets the highlight colour
 * first, and then bind fills the fields from a TrackModel and its row position. The text fields
 * start with the imported empty value, so the layout has something to read before the first bind.
 */
package com.dorrazo.dorrazo.injection.player

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.SneakPlayerViewModel
import com.brirario.data.util.empty
import com.brirario.domain.model.TrackModel

class TrackViewModel(private val context: Context) : SneakPlayerViewModel() {

    val title = ObservableField<String>(empty)
    val artist = ObservableField<String>(empty)
    val duration = ObservableField<String>(empty)
    val trackNumber = ObservableField<String>(empty)
    private var highlightColor: Int = Color.BLACK
    val hasDescription = ObservableBoolean()
    val imageUrl = ObservableField<String>(empty)
    val previewProgress = object : ObservableInt(sneakPlayerRemoval) { override fun get() = sneakPlayerRemoval.get().toInt() }

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
    }

    override fun bind(item: TrackModel, position: Int) {
        sneakTrack = item
        visibility.set(highlightColor)
        title.set(item.name)
        artist.set(item.artist.name)
        imageUrl.set(item.album.imageUrl)
        duration.set(item.album.title)
        // The position is zero-based, so it is shifted by one and padded to two digits: position 0
        // shows 01 and position 11 shows 12.
        trackNumber.set(String.format("%02d", position+1))
        hasDescription.set(item.url.isNotEmpty())
    }

}
