/*
 * Gives ConfirmDialogFragment its message and confirm action. The playlist and the closeScreen
 * flag travel in the arguments built by newInstance, so they survive the fragment being recreated.
 * On confirm, the playlist goes to CustomPlaylistPresenter, and once the delete completes the
 * captured activity is finished if closeScreen was true.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.leafscreens.ConfirmDialogFragment
import com.brirario.domain.model.PlaylistModel

/**
 * Asks before deleting one of the user's own playlists. When closeScreen is set, the screen that
 * showed the playlist is closed once it is deleted.
 */
class DeletePlaylistDialog : ConfirmDialogFragment() {

    private val presenter by lazy { CustomPlaylistPresenter() }

    override val messageRes: Int
        get() = R.string.playlist_delete_message

    override fun onConfirm() {
        val playlist = arguments.getParcelable<PlaylistModel>(playlistExtraKey)
        // getBoolean yields false when the key is absent, so by default the screen stays open.
        val closeScreen = arguments.getBoolean(closeScreenExtraKey)
        // The dialog is already dismissed here, so the activity is taken now, not in the callback.
        val screen = activity
        presenter.deletePlaylist(playlist) {
            if (closeScreen) screen?.finish()
        }
    }

    companion object {
        private val playlistExtraKey = "EXTRA_PLAYLIST"
        private val closeScreenExtraKey = "EXTRA_CLOSE_SCREEN"

        fun newInstance(playlist: PlaylistModel, closeScreen: Boolean): DeletePlaylistDialog {
            val fragment = DeletePlaylistDialog()
            val args = Bundle()
            args.putParcelable(playlistExtraKey, playlist)
            args.putBoolean(closeScreenExtraKey, closeScreen)
            fragment.arguments = args
            return fragment
        }
    }
}
