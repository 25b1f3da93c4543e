/*
 * Reads the Category with the given id through useRealm and returns a ready-built Observable. The
 * Observable is empty when no category matches. Otherwise it holds one pair of the category mapped
 * to a user model and its saved items mapped to tracks.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Category
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.mapping.toTrackDomain
import com.brirario.domain.mapping.toUserDomain
import rx.Observable
import rx.functions.Func0

class PlaylistCall(private val playlistId: String) : Func0<Observable<Pair<ArtistModel, List<TrackModel>>>> {

    override fun call(): Observable<Pair<ArtistModel, List<TrackModel>>> = loadPlaylist()

    private fun loadPlaylist(): Observable<Pair<ArtistModel, List<TrackModel>>> = useRealm { realm ->
        val category = realm.where(Category::class.java).equalTo("id", playlistId).findFirst()

        when {
            category == null ->
                Observable.empty()

            else -> {
                // The filtering and mapping happen here, when the Observable is created, not when
                // it is subscribed. Only items whose isSaved is exactly true are kept, so null
                // flags are dropped. A null items list throws at this point.
                val savedTracks = category.items!!.filter { it.isSaved == true }
                Observable.just(Pair(category.toUserDomain(), savedTracks.map { it.toTrackDomain() }))
            }
        }
    }
}
