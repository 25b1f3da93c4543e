package com.dorrazo.dorrazo.databinding

/** The binding of item_my_music_playlists, under the name its holder uses (the binding compiler's name for the layout). */
typealias ItemMyMusicPlaylistsBinding = PlaylistItemBinding
