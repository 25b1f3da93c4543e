/*
 * Orders playlists by name, ignoring case. When both names are non-empty, a name starting with a
 * letter comes before one starting with any other character.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import com.brirario.domain.model.PlaylistModel

internal object PlaylistComparator : Comparator<PlaylistModel> {
    override fun compare(playlist1: PlaylistModel, playlist2: PlaylistModel): Int {
        if (playlist1.name.isNotEmpty() && playlist2.name.isNotEmpty()) {
            val letter1 = playlist1.name[0]
            val letter2 = playlist2.name[0]

            if (Character.isLetter(letter1) && !Character.isLetter(letter2)) {
                return -1
            } else if (Character.isLetter(letter2) && !Character.isLetter(letter1)) {
                return 1
            }
        }
        // E.g. "rock" vs "Jazz": both start with letters, so case is ignored here and "Jazz" sorts
        // first; "1990s" vs "abc" already returned 1 above.
        return playlist1.name.compareTo(playlist2.name, ignoreCase = true)
    }
}
