package com.dorrazo.dorrazo.leafscreens.artist

/** The name the artist screens use for ArtistLeafBase, the base of both artist view models. */
typealias BaseArtistLeafScreenViewModel = ArtistLeafBase
