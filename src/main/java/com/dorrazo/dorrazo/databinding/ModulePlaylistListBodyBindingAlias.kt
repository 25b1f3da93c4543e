package com.dorrazo.dorrazo.databinding

/** The binding of module_playlist_list_body, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModulePlaylistListBodyBinding = PlaylistListBodyBinding
