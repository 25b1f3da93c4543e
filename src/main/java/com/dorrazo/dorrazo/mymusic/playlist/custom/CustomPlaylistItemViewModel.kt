/*
 * Loads the user's playlists by running StaleItemsInteractor with Unit and passes each emitted
 * list to onLoaded; errors are ignored. addTrack sends the track given at construction with the
 * chosen playlist's id and calls onAdded only when the add completes. onStop unsubscribes both use
 * cases, cancelling any load or add still running.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.AddTrackToPlaylist
import com.brirario.domain.interactor.StaleItemsInteractor
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.TrackModel
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * The "add to playlist" picker: lists the current user's own playlists and adds the track to the
 * one picked.
 */
class CustomPlaylistItemViewModel(private val track: TrackModel) {

    @Inject
    lateinit var staleItemsUseCase: StaleItemsInteractor

    @Inject
    lateinit var addTrackToPlaylistUseCase: AddTrackToPlaylist

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun loadPlaylists(onLoaded: (List<PlaylistModel>) -> Unit) {
        staleItemsUseCase.execute(Unit, Subscribers.create<List<PlaylistModel>>({ onLoaded(it) }, {}))
    }

    fun addTrack(playlist: PlaylistModel, onAdded: () -> Unit) {
        addTrackToPlaylistUseCase.execute(AddTrackToPlaylist.AddTrackToPlaylistParam(track, playlist.id),
                Subscribers.create<Unit>({}, {}, { onAdded() }))
    }

    fun onStop() {
        staleItemsUseCase.unsubscribe()
        addTrackToPlaylistUseCase.unsubscribe()
    }
}
