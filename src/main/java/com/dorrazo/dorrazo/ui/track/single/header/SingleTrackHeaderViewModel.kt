/*
 * Copies one track's artist, title, album and artwork into observable fields for the header
 * layout. It also handles two clicks, one that opens karaoke and one that starts playback. Its
 * dependencies are injected in init, so they are set before any click can use them.
 */
package com.dorrazo.dorrazo.ui.track.single.header

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

class SingleTrackHeaderViewModel(private val context: Context)
    : ModuleItemBinder<TrackModel>() {

    init {
        (DorrazoApp.appComponent.inject(this))
    }

    @Inject lateinit var setPlaylistUseCase: PlayPlaylist
    @Inject lateinit var mainRouter: Navigator
    @Inject lateinit var pressSnapKaraokeObservable: PressSnapKaraokeObservable

    val artistName = ObservableField<String>()
    val title = ObservableField<String>()
    val albumName = ObservableField<String>()
    val artwork = ObservableField<String>()

    override fun bindModel(data: TrackModel) {
        artistName.set(data.artist.name)
        title.set(data.name)
        albumName.set(data.album.title)
        artwork.set(data.album.imageUrl)

        // A track with a non-empty name gets the color2 background. An empty name leaves the row
        // transparent.
        if (data.name.isNotEmpty()) {
            getRootView().setBackgroundColor(color2)
        } else {
            getRootView().setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Does nothing when no model is bound or the track has no karaoke info. The context must be a
     * FragmentActivity, or the cast throws.
     */
    fun openKaraoke(view: View?) {
        model?.let {
            if (it.karaokeInfo != null) {
                mainRouter.openKaraoke(context as FragmentActivity, it)
                pressSnapKaraokeObservable.emit()
            }
        }
    }

    /**
     * Does nothing when no model is bound. Otherwise it passes the bound track to the playlist use
     * case.
     */
    fun addToPlaylist(view: View) {
        model?.let {
            setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(it))
        }
    }
}
