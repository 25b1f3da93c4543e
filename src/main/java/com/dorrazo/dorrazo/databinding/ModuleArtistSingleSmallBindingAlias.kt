package com.dorrazo.dorrazo.databinding

/** The binding of module_artist_single_small_body, under the name its holder uses (the binding compiler's name for the layout). */
typealias ModuleArtistSingleSmallBinding = ArtistSingleSmallBodyBinding
