/*
 * Opens a playlist screen that also carries a user id. It reads that id from the intent before the
 * base setup runs and passes it, with the playlist id, to a PlaylistIdPresenter.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.os.Bundle
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.EMPTY

class MyMusicPlaylistLeafScreenActivity : BasePlaylistLeafActivity() {

    companion object Companion {
        private var userIdExtra = "USER_ID_EXTRA"

        fun getUserIdKey(): String = userIdExtra

        /**
         * Helps to create bundle containing needed arguments for [MyMusicPlaylistLeafScreenActivity].
         */
        fun createBundle(
            id: String,
            title: String,
            trackIdToPlay: String = EMPTY,
            fromLibrary: Boolean = false,
            userId: String = EMPTY
        ): Bundle {
            // With only id and title given, the bundle still holds empty track and user ids and
            // fromLibrary false, so every key is present.
            return Bundle().apply {
                putString(LeafScreenActivity.ID_EXTRA, id)
                putString(getUserIdKey(), userId)
                putString(LeafScreenActivity.getTitleKey(), title)
                putString(LeafScreenActivity.getTrackIdKey(), trackIdToPlay)
                putBoolean(LeafScreenActivity.getFromLibraryKey(), fromLibrary)
            }
        }
    }

    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because the base onCreate requests the view model, and
        // creating it reads userId.
        userId = intent.extras.getString(getUserIdKey()) ?: EMPTY
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): ViewModelLifecycle {
        return PlaylistIdPresenter(this, playlistId, userId)
    }

}
