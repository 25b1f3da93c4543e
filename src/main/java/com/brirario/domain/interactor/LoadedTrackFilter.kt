package com.brirario.domain.interactor

import com.brirario.data.model.Tile
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Gates library album results on isLoaded() before they are mapped.
 */
object LoadedTrackFilter : Func1<RealmResults<Tile>, Boolean> {
    override fun call(result: RealmResults<Tile>): Boolean {
        return result.isLoaded()
    }
}
