/*
 * Wraps a TrackModel as a TRACK row; its header is the name's first character, or null for an
 * empty name.
 */
package com.dorrazo.dorrazo.mymusic.artists

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.brirario.domain.model.TrackModel

class TrackContentItem(val track: TrackModel) : MyMusicItem {
    override val viewType get() = MyMusicAdapter.ItemType.TRACK

    override val header get() = if (track.name.isNotEmpty()) track.name[0] else null

}
