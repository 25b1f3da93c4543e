/*
 * Implements DataSource, plus getProfile, by forwarding each id to the factory's id-lookup source.
 * The source is requested from the factory on every call rather than stored, so whatever the
 * factory returns at that moment is used. Each Observable is returned untouched, so its threading,
 * caching and errors come from that source.
 */
package com.brirario.data.mapper

import com.brirario.data.mapper.model.RemoteSourceFactory
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.Observable

class RxDataStore(private val dataStoreFactory: RemoteSourceFactory)
    : DataSource {

    override fun getPlaylist(id: String)
            : Observable<ArtistLeafScreen> = dataStoreFactory.getIdLookupSource().getAlbum(id)

    override fun getAlbum(id: String)
            : Observable<PlaylistLeafScreen> = dataStoreFactory.getIdLookupSource().getArtist(id)

    /**
     * getProfile is not part of DataSource, so callers must hold an RxDataStore to reach it.
     */
    fun getProfile(id: String)
            : Observable<AlbumLeafScreen> = dataStoreFactory.getIdLookupSource().getPlaylist(id)

    override fun getArtist(id: String)
            : Observable<CategoryLeafScreen> = dataStoreFactory.getIdLookupSource().getGenre(id)

    override fun getTracks(id: String)
            : Observable<UserLeafScreen> = dataStoreFactory.getIdLookupSource().getTrackDetails(id)

    override fun getPlaylistTracks(id: String)
            : Observable<UserLeafScreen> = dataStoreFactory.getIdLookupSource().getTrackLyrics(id)
}
