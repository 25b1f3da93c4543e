package com.brirario.domain.core

import com.brirario.domain.model.TrackModel

/** A track's art, its album's image: Discover's header tile loads it (HeaderItemViewModel.titleField, which the tile's binding reads as the image). */
fun TrackModel.toTitle(): String = album.imageUrl
