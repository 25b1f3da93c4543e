/*
 * An empty-state row that carries the EmptyState to display and has no header letter.
 */
package com.dorrazo.dorrazo.mymusic.core

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType
import com.brirario.domain.model.EmptyState

class EmptyItem(val emptyData: EmptyState) : MyMusicItem {
    override val viewType: ItemType
        get() = ItemType.EMPTY_VIEW

    override val header: Nothing?
        get() = null
}
