package com.dorrazo.dorrazo.databinding

/** The binding of module_track_list_body_album, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModuleTrackListBodyAlbumBinding = TrackListAlbumBodyBinding
