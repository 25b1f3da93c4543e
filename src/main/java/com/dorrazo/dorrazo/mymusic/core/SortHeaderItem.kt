/*
 * A sort header row that holds a title string resource and a View visibility constant, and has no
 * header letter.
 */
package com.dorrazo.dorrazo.mymusic.core

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType

class SortHeaderItem(val titleRes: Int, val visibility: Int) : MyMusicItem {
    override val viewType: ItemType
        get() = ItemType.HEADER_SORT

    override val header: Nothing?
        get() = null
}
