/*
 * Receives the loaded leaf screen model; ArtistLeafLoader calls it before updating its list.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import com.brirario.domain.model.ArtistLeafScreenModel

interface ArtistLeafCallback {

    fun onLoaded(model: ArtistLeafScreenModel)
}
