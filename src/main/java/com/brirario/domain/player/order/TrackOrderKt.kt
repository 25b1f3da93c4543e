/*
 * Extension helpers that return reordered copies of a track list, either randomly shuffled or
 * sorted by each track's position, leaving the receiver untouched; shuffle itself reorders a
 * mutable list in place.
 */
package com.brirario.domain.player.order

import com.brirario.domain.player.playback.model.MediaPlayerTrack
import java.util.ArrayList
import java.util.Comparator
import java.util.Random

fun List<MediaPlayerTrack>.shuffledCopy(): List<MediaPlayerTrack> {
    return ArrayList(this).apply { shuffle() }
}

fun MutableList<MediaPlayerTrack>.shuffle() {
    val rng = Random()
    for (i in 0 until this.size) {
        // Each index swaps with a position drawn from the whole list.
        val randomPosition = rng.nextInt(this.size)
        val tmp = this[i]
        this[i] = this[randomPosition]
        this[randomPosition] = tmp
    }
}

fun List<MediaPlayerTrack>.sortedByIndex(): List<MediaPlayerTrack> {
    return ArrayList(this).apply {
        if (this.size > 1) sortWith(Comparator { track, other ->
            compareValues(track.position, other.position)
        })
    }
}
