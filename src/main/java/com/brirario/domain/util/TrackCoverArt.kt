package com.brirario.domain.util

import com.brirario.domain.core.imageUrl
import com.brirario.domain.model.TrackModel

/** The track's cover art: its album's image. */
fun TrackModel.coverArtUrl(): String = imageUrl(this)
