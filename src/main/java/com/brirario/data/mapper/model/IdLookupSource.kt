package com.brirario.data.mapper.model

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.e_2

/**
 * Looks up leaf screens by id. The declared return types are the contract that implementations
 * must keep.
 */
interface IdLookupSource {

    fun getAlbum(id: String): e_2<ArtistLeafScreen>

    fun getArtist(id: String): e_2<PlaylistLeafScreen>

    fun getPlaylist(id: String): e_2<AlbumLeafScreen>

    fun getGenre(id: String): e_2<CategoryLeafScreen>

    fun getTrackDetails(id: String): e_2<UserLeafScreen>

    fun getTrackLyrics(id: String): e_2<UserLeafScreen>
}
