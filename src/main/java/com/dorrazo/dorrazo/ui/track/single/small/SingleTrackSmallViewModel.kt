/*
 * Shows a track as a compact row with title, artist as subtitle, formatted duration and artwork.
 */
package com.dorrazo.dorrazo.ui.track.single.small

import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.core.formatDuration
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

class SingleTrackSmallViewModel
    : ModuleItemBinder<TrackModel>() {

    init {
        (DorrazoApp.appComponent.inject(this))
    }

    @Inject lateinit var setPlaylistUseCase: PlayPlaylist

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val duration = ObservableField<String>()
    val artwork = ObservableField<String>()

    override fun bindModel(data: TrackModel) {
        // Every bound row gets the color2 background, whatever the track data.
        getRootView().setBackgroundColor(color2)

        title.set(data.name)
        subtitle.set(data.artist.name)
        duration.set(data.formatDuration())
        artwork.set(data.album.imageUrl)
    }

    // Wraps the bound track in a one-item list with start index 0, so playback begins at that
    // track. Does nothing when no model is bound.
    fun addToPlaylist(view: View?) {
        model?.let {
            setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(listOf(it), 0))
        }
    }
}
