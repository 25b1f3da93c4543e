package com.brirario.domain.interactor

import com.brirario.data.realm.AlbumRealm
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.mapping.toPlaylistDomain
import io.realm.RealmResults
import rx.functions.Func1

object MapLibraryTracks : Func1<RealmResults<AlbumRealm>, List<AlbumModel>> {
    override fun call(result: RealmResults<AlbumRealm>): List<AlbumModel> {
        // Every album is mapped with true passed to toPlaylistDomain; the result keeps Realm
        // order.
        return result.map { it.toPlaylistDomain(true) }
    }
}
