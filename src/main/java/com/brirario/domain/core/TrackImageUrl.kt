package com.brirario.domain.core

import com.brirario.domain.model.TrackModel

/** The cover image of a track is its album's image. */
fun imageUrl(track: TrackModel): String = track.album.imageUrl

/** The same image, under the property name the mini player reads. */
val TrackModel.artworkUrl: String
    get() = imageUrl(this)
