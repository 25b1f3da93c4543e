package com.dorrazo.dorrazo.databinding

/** The binding of item_playlist_row, under the name its holder uses (the binding compiler's name for the layout). */
typealias ItemPlaylistRowBinding = PlaylistRowBinding
