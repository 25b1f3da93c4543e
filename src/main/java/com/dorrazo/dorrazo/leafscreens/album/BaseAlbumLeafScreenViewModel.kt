package com.dorrazo.dorrazo.leafscreens.album

/** The name the album screens use for AlbumPresenter, the base of both album view models. */
typealias BaseAlbumLeafScreenViewModel = AlbumPresenter
