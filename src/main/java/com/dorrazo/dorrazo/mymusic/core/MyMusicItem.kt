/*
 * The contract every music list row meets: a view type and an optional header letter.
 */
package com.dorrazo.dorrazo.mymusic.core

import com.dorrazo.dorrazo.mymusic.MyMusicAdapter.ItemType

interface MyMusicItem {
    val viewType: ItemType
    val header: Char?
}
