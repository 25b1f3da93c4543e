/*
 * Contract for fetching leaf-screen models by a string id, one method per lookup. Each returns an
 * Rx Observable of the screen type it declares, and RestIdLookupSource implements it over the
 * remote API.
 */
package com.brirario.data.mapper.model

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.Observable

interface IdLookupSource {

    fun getAlbum(id: String): Observable<ArtistLeafScreen>

    fun getArtist(id: String): Observable<PlaylistLeafScreen>

    fun getPlaylist(id: String): Observable<AlbumLeafScreen>

    fun getGenre(id: String): Observable<CategoryLeafScreen>

    fun getTrackDetails(id: String): Observable<UserLeafScreen>

    fun getTrackLyrics(id: String): Observable<UserLeafScreen>
}
