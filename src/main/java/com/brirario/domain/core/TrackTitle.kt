package com.brirario.domain.core

import com.brirario.domain.model.TrackModel

/** The text a track is listed under: its name. */
fun TrackModel.toTitle(): String = name
