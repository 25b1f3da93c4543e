/*
 * Runs SaveSnap with the playlist and calls onDeleted only when it completes; an error is dropped
 * and the callback never runs. After onStop unsubscribes, a pending delete reports nothing.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.SaveSnap
import com.brirario.domain.model.PlaylistModel
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * Deletes one of the user's own playlists. SaveSnap removes the stored playlist and records the
 * removal for sync.
 */
class CustomPlaylistPresenter {

    @Inject
    lateinit var saveSnapUseCase: SaveSnap

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun deletePlaylist(playlist: PlaylistModel, onDeleted: () -> Unit) {
        saveSnapUseCase.execute(playlist, Subscribers.create<Unit>({}, {}, { onDeleted() }))
    }

    fun onStop() {
        saveSnapUseCase.unsubscribe()
    }
}
