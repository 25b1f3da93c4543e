/*
 * Enumerates three choices: no automatic adding, all saved songs, all played songs.
 */
package com.brirario.domain.core

enum class AutoAddMode {
    NO_AUTOMATIC,
    All_SAVED_SONGS,
    ALL_PLAYED_SONGS
}
