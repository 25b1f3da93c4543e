/*
 * Wraps one SnapModel as a list row of the karaoke view type with no section header letter, so the
 * shared music adapter can display it.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.brirario.domain.model.SnapModel

class KaraokeContentItem(val snap: SnapModel) : MyMusicItem {

    override val viewType: MyMusicAdapter.ItemType get() {
        return MyMusicAdapter.ItemType.KARAOKE
    }

    override val header: Char? get() {
        // Always return null, there are no section headers
        return null
    }
}
