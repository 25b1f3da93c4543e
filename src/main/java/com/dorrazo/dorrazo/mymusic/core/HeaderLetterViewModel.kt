/*
 * Shows a header row's letter as text.
 */
package com.dorrazo.dorrazo.mymusic.core

import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.ItemViewModel

class HeaderLetterViewModel : ItemViewModel<MyMusicItem>() {
    val letter = ObservableField<String>()

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is HeaderLetterItem) {
            // Any other item type leaves the previous letter in place.
            letter.set(item.letter.toString())
        }
    }
}
