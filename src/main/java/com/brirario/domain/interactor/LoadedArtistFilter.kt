package com.brirario.domain.interactor

import com.brirario.data.realm.ArtistRealm
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Gates artist results on isLoaded() before they are mapped.
 */
object LoadedArtistFilter : Func1<RealmResults<ArtistRealm>, Boolean> {
    override fun call(result: RealmResults<ArtistRealm>) = result.isLoaded()
}
