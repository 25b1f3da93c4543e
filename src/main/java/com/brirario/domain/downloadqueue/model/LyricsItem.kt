/*
 * Lyrics downloads report the SNAP item type, so code switching on ItemType cannot tell them from
 * snaps.
 */
package com.brirario.domain.downloadqueue.model

/**
 * Lyrics text of a karaoke track; kept as a plain file next to the snaps.
 */
class LyricsItem(id: String, url: String) : DownloadItem(id, url) {
    override val type: ItemType
        get() = ItemType.SNAP
}
