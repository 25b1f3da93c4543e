/*
 * Wraps an album model as an album-type row in the music list.
 */
package com.dorrazo.dorrazo.mymusic.albums

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.brirario.domain.model.AlbumModel

class AlbumItem(val album: AlbumModel) : MyMusicItem {
    override val viewType: ItemType
        get() = ItemType.ALBUM

    /**
     * This is null when the title is empty, because getOrNull(0) finds no character to use as the
     * header.
     */
    override val header: Char?
        get() = album.title.getOrNull(0)
}
