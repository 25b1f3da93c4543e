/*
 * Converts every Tile in a Realm result into an AlbumModel with toPlaylistDomain, passing true for
 * each one.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Tile
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.mapping.toPlaylistDomain
import io.realm.RealmResults
import rx.functions.Func1

object MapLibraryTracks : Func1<RealmResults<Tile>, List<AlbumModel>> {
    override fun call(result: RealmResults<Tile>): List<AlbumModel> {
        return result.map { it.toPlaylistDomain(true) }
    }
}
