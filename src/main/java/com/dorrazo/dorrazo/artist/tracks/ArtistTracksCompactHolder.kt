/*
 * Reuses the artist track module, but its rows are created with isPlayable false, set in init
 * before any row exists.
 */
package com.dorrazo.dorrazo.artist.tracks

import android.view.ViewGroup

class ArtistTracksCompactHolder(parent: ViewGroup) : ArtistTracksHolder(parent) {

    init {
        viewModel.adapter.isHeaderVisible = false
    }
}
