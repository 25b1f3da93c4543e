package com.dorrazo.dorrazo.databinding

/** The binding of item_playlist_single_exposed_body (a track row bound to injection.player.TrackViewModel), under the name its holder uses. */
typealias ModulePlaylistTrackItemBinding = PlaylistSingleExposedBodyBinding
