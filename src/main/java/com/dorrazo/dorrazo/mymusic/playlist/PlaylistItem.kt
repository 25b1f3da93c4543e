/*
 * Wraps one PlaylistModel as a My Music list entry with the playlist view type. Its header is the
 * name's first character, or null when the name is empty.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.brirario.domain.model.PlaylistModel

class PlaylistItem(val playlist: PlaylistModel) : MyMusicItem {
    override val viewType: MyMusicAdapter.ItemType
        get() = MyMusicAdapter.ItemType.PLAYLIST
    override val header: Char?
        get() = if (playlist.name.isNotEmpty()) playlist.name[0] else null
}
