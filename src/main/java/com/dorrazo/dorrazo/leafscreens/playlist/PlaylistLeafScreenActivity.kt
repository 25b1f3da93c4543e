/*
 * Opens a playlist screen whose modules come from a LeafModulesPresenter built from the intent's
 * id and an optional track to play.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.net.Uri
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.util.EMPTY

class PlaylistLeafScreenActivity : BasePlaylistLeafActivity() {

    override fun createViewModel(): ViewModelLifecycle {
        val trackIdToPlay = intent.extras.getString(getTrackIdKey(), EMPTY)
        val contentIdFromIntent = intent.getStringExtra(ID_EXTRA)

        return LeafModulesPresenter(this, contentIdFromIntent, trackIdToPlay)
    }

    override fun copyQueryParamsToIntent(uri: Uri) {
        super.copyQueryParamsToIntent(uri)
        uri.getQueryParameter(AppLinks.Scheme.playlistIdParam)?.let {
            // An empty playlistId query parameter is ignored, which keeps any id already in the
            // intent.
            if (it.isNotEmpty()) intent.putExtra(ID_EXTRA, it)
        }
    }

}
