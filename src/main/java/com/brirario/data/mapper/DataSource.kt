/*
 * Declares id-based lookups that each return a screen model through an Rx Observable. RxDataStore
 * implements it by forwarding each id to the factory's id-lookup source.
 */
package com.brirario.data.mapper

import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import rx.Observable

interface DataSource {

    fun getPlaylist(id: String): Observable<ArtistLeafScreen>

    fun getAlbum(id: String): Observable<PlaylistLeafScreen>

    fun getArtist(id: String): Observable<CategoryLeafScreen>

    fun getTracks(id: String): Observable<UserLeafScreen>

    fun getPlaylistTracks(id: String): Observable<UserLeafScreen>
}
