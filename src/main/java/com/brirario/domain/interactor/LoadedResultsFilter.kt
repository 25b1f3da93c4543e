/*
 * Lets a Realm Show result set through only once its query reports it has finished loading, so
 * results still being loaded are not emitted.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import io.realm.RealmResults
import rx.functions.Func1

object LoadedResultsFilter : Func1<RealmResults<Show>, Boolean> {

    override fun call(p1: RealmResults<Show>): Boolean {
        return isLoaded(p1)
    }

    private fun isLoaded(results: RealmResults<Show>) = results.isLoaded
}
