/*
 * Implements IdLookupSource with one-line delegations to RemoteDataSource, passing the id
 * unchanged. Which remote call backs each method is set here and differs in name from the method:
 * getAlbum uses getContent, getArtist uses getAlbum, getPlaylist uses getArtist, getGenre uses
 * getPlaylistDetail and getTrackLyrics uses getStationDetail. Read the call, not the method name,
 * to know which endpoint is hit.
 */
package com.brirario.data.mapper.model

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import com.brirario.data.module.RemoteDataSource
import rx.Observable

open class RestIdLookupSource(private val restApi: RemoteDataSource) : IdLookupSource {

    override fun getAlbum(id: String): Observable<ArtistLeafScreen> {
        return restApi.getContent(id)
    }

    override fun getArtist(id: String): Observable<PlaylistLeafScreen> {
        return restApi.getAlbum(id)
    }

    override fun getPlaylist(id: String): Observable<AlbumLeafScreen> {
        return restApi.getArtist(id)
    }

    override fun getGenre(id: String): Observable<CategoryLeafScreen> {
        return restApi.getPlaylistDetail(id)
    }

    override fun getTrackDetails(id: String): Observable<UserLeafScreen> {
        return restApi.getTrackDetail(id)
    }

    override fun getTrackLyrics(id: String): Observable<UserLeafScreen> {
        return restApi.getStationDetail(id)
    }
}
