/*
 * A letter header row whose header is the letter itself, so it is never null.
 */
package com.dorrazo.dorrazo.mymusic.core

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType

class HeaderLetterItem(val letter: Char) : MyMusicItem {
    override val viewType: ItemType
        get() = ItemType.HEADER_LETTER

    override val header: Char?
        get() = letter
}
