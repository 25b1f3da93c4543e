package com.brirario.data.mapper

import com.brirario.data.mapper.model.RemoteSourceFactory
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.e_2

/**
 * Every call is forwarded to the profile remote source. The return type of each method follows the
 * remote call it forwards to, not the name of the method.
 */
class RxDataStore(private val dataStoreFactory: RemoteSourceFactory)
    : DataSource {

    override fun getPlaylist(id: String)
            : e_2<ArtistLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getAlbum(id)

    override fun getAlbum(id: String)
            : e_2<PlaylistLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getArtist(id)

    /**
     * Not part of DataSource, so it can only be called on this class.
     */
    fun getProfile(id: String)
            : e_2<AlbumLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getPlaylist(id)

    override fun getArtist(id: String)
            : e_2<CategoryLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getGenre(id)

    override fun getTracks(id: String)
            : e_2<UserLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getTrackDetails(id)

    override fun getPlaylistTracks(id: String)
            : e_2<UserLeafScreen> = dataStoreFactory.getIProfileRemoteSource().getTrackLyrics(id)
}
