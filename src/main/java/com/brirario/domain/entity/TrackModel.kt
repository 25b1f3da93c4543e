package com.brirario.domain.entity

/** A track, under the package the player queue imports it from. */
typealias TrackModel = com.brirario.domain.model.TrackModel
