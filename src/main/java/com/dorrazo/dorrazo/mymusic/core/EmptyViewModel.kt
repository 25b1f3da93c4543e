/*
 * Forwards an EmptyItem's state to the module delegate and ignores every other item type.
 */
package com.dorrazo.dorrazo.mymusic.core

import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.dorrazo.dorrazo.ui.base.ModuleItemViewModel

class EmptyViewModel : ItemViewModel<MyMusicItem>() {
    val delegate = ModuleItemViewModel()

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is EmptyItem) delegate.bind(item.emptyData, position)
    }
}
