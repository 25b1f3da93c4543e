/*
 * Extensions that read a track's url as a Uri and its album image URL.
 */
package com.brirario.domain.core

import android.net.Uri
import com.brirario.domain.model.TrackModel

fun TrackModel.toUri(): Uri = Uri.parse(url)

fun TrackModel.albumImageUrl(): String = album.imageUrl
