package com.brirario.domain.interactor

import com.brirario.data.model.Category
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Gates artist results on isLoaded() before they are mapped.
 */
object LoadedArtistFilter : Func1<RealmResults<Category>, Boolean> {
    override fun call(result: RealmResults<Category>) = result.isLoaded()
}
