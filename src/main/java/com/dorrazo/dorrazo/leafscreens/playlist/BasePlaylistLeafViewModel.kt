package com.dorrazo.dorrazo.leafscreens.playlist

/** The name the playlist screen uses for BasePlaylistPresenter. */
typealias BasePlaylistLeafViewModel = BasePlaylistPresenter
