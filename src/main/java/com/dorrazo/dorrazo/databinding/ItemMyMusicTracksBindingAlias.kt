package com.dorrazo.dorrazo.databinding

/** The binding of item_my_music_tracks, under the name its holder uses (the binding compiler's name for the layout). */
typealias ItemMyMusicTracksBinding = TrackItemBinding
