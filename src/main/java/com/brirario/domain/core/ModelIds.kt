/*
 * Gives TrackModel and AlbumModel a read-only id that returns trackId and albumId unchanged.
 */
package com.brirario.domain.core

import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.TrackModel

/** RealmStore reads a track's and an album's id as id; the models hold them as trackId and albumId. */
internal val TrackModel.id: String
    get() = trackId

internal val AlbumModel.id: String
    get() = albumId
