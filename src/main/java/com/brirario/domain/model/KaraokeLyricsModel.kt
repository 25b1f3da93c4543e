/*
 * Holds lyrics with a title, an artist name and timed text rows, all defaulting to empty values.
 */
package com.brirario.domain.model

import com.brirario.data.util.EMPTY
import java.util.Collections

data class KaraokeLyricsModel(
        val title: String = EMPTY,
        val artistName: String = EMPTY,
        val rows: List<KaraokeTextLine> = Collections.emptyList()
) : EmptyCheck {
    data class KaraokeTextLine(
            val startTime: Long,
            val text: String
    )

    /**
     * Always reports non-empty, even when there are no rows.
     */
    override fun isEmpty(): Boolean = false
}
