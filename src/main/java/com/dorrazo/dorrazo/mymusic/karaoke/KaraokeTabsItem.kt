/*
 * Marks where the karaoke tab bar sits in the list, carrying the tab id to select and an optional
 * stream whose values set the tab badge count.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import rx.Observable

class KaraokeTabsItem : MyMusicItem {

    var tabSelectionChanges: Observable<Int>? = null
        private set
    var selectedTabId: Int = 0
        private set

    override val viewType: MyMusicAdapter.ItemType get() {
        return MyMusicAdapter.ItemType.KARAOKE_TABS
    }

    override val header: Char? get() {
        // Always return null, there are no section headers
        return null
    }
}
