package com.brirario.data.mapper

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.e_2

/**
 * Read-only lookups by id. Each call returns a stream of one screen model.
 */
interface DataSource {

    fun getPlaylist(id: String): e_2<ArtistLeafScreen>

    fun getAlbum(id: String): e_2<PlaylistLeafScreen>

    fun getArtist(id: String): e_2<CategoryLeafScreen>

    fun getTracks(id: String): e_2<UserLeafScreen>

    fun getPlaylistTracks(id: String): e_2<UserLeafScreen>
}
