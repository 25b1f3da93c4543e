package com.brirario.domain.core

import com.brirario.domain.model.TrackModel
import java.util.concurrent.TimeUnit

/** A track's length (duration is in milliseconds) as minutes and seconds, e.g. 225000 gives "3:45". */
fun TrackModel.formatDuration(): String = String.format("%d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(duration),
        TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1))
