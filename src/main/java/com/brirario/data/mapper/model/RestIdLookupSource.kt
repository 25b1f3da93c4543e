package com.brirario.data.mapper.model

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import com.brirario.data.module.RemoteDataSource
import rx.e_2

/**
 * Maps each lookup onto a remote call. The remote method behind each override differs from the
 * override's name, so check the table here before changing either side.
 */
open class RestIdLookupSource(private val restApi: RemoteDataSource) : IdLookupSource {

    override fun getAlbum(id: String): e_2<ArtistLeafScreen> {
        // Album lookup goes through the content call.
        return restApi.getContent(id)
    }

    override fun getArtist(id: String): e_2<PlaylistLeafScreen> {
        // Artist lookup goes through the album call.
        return restApi.getAlbum(id)
    }

    override fun getPlaylist(id: String): e_2<AlbumLeafScreen> {
        // Playlist lookup goes through the artist call.
        return restApi.getArtist(id)
    }

    override fun getGenre(id: String): e_2<CategoryLeafScreen> {
        // Genre lookup goes through the playlist detail call.
        return restApi.getPlaylistDetail(id)
    }

    override fun getTrackDetails(id: String): e_2<UserLeafScreen> {
        return restApi.getTrackDetail(id)
    }

    override fun getTrackLyrics(id: String): e_2<UserLeafScreen> {
        // Lyrics lookup goes through the station detail call.
        return restApi.getStationDetail(id)
    }
}
