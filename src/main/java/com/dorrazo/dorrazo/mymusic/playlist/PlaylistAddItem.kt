/*
 * Describes the add-playlist button entry in the My Music list: it reports the button view type
 * and a null header.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem

class PlaylistAddItem : MyMusicItem {
    override val viewType: MyMusicAdapter.ItemType
        get() = MyMusicAdapter.ItemType.BTN_PLAYLIST_ADD
    override val header: Char?
        get() = null
}
