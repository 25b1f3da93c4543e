package com.dorrazo.dorrazo.databinding

/** The binding of item_artist_list_seeall, under the name its holder uses (the binding compiler's name for the layout). */
typealias ItemArtistListSeeallBinding = ItemArtistListSeeAllBinding
