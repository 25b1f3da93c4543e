package com.brirario.domain.interactor

import com.brirario.data.realm.AlbumRealm
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Gates library album results on isLoaded() before they are mapped.
 */
object LoadedTrackFilter : Func1<RealmResults<AlbumRealm>, Boolean> {
    override fun call(result: RealmResults<AlbumRealm>): Boolean {
        return result.isLoaded()
    }
}
