/*
 * Chains two use cases: LoadSnap runs with the name and emits the created PlaylistModel, then
 * AddTrackToPlaylist adds the track under that playlist's id. onCreated runs after the add
 * completes, or directly after creation when no track is given. An error in either step is
 * swallowed, and onCreated then never runs.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.AddTrackToPlaylist
import com.brirario.domain.interactor.LoadSnap
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.TrackModel
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * Creates a playlist of the current user under the given name; when a track is given, it is added
 * to the new playlist.
 */
class CustomPlaylistDetailPresenter {

    @Inject
    lateinit var loadSnapUseCase: LoadSnap

    @Inject
    lateinit var addTrackToPlaylistUseCase: AddTrackToPlaylist

    /**
     * Injection fills both use cases as the presenter is built, before createPlaylist can be
     * called.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun createPlaylist(name: String, track: TrackModel?, onCreated: (PlaylistModel) -> Unit) {
        loadSnapUseCase.execute(name, Subscribers.create<PlaylistModel>({ playlist ->
            if (track != null) {
                addTrackToPlaylistUseCase.execute(AddTrackToPlaylist.AddTrackToPlaylistParam(track, playlist.id),
                        Subscribers.create<Unit>({}, {}, { onCreated(playlist) }))
            } else {
                onCreated(playlist)
            }
        }, {}))
    }

    fun onStop() {
        loadSnapUseCase.unsubscribe()
        addTrackToPlaylistUseCase.unsubscribe()
    }
}
