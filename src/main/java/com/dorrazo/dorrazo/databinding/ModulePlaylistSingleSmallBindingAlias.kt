package com.dorrazo.dorrazo.databinding

/** The binding of module_playlist_single_small_body, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModulePlaylistSingleSmallBinding = PlaylistSingleSmallBodyBinding
