package com.dorrazo.dorrazo.leafscreens

/** The name the playlist screen uses for ConfirmTracksDeleteDialog (remove the downloads, or also unsave). */
typealias RemoveDownloadsDialog = ConfirmTracksDeleteDialog
