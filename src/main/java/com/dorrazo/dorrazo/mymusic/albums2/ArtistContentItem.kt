package com.dorrazo.dorrazo.mymusic.albums2

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.brirario.domain.model.ArtistModel

/**
 * Item for displaying a single [ArtistModel] in the list of artists
 */
class ArtistContentItem(val artist: ArtistModel) : MyMusicItem {

    override val viewType: MyMusicAdapter.ItemType
        get() = MyMusicAdapter.ItemType.ARTIST

    /**
     * Section letter is the first character of the artist name, taken as is; an empty name yields
     * null instead of throwing.
     */
    override val header: Char?
        get() {
            val name = artist.name
            return if (name.isNotEmpty()) name[0] else null
        }

}
