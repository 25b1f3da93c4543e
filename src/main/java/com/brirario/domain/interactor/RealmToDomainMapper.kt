/*
 * Converts every Show in a Realm result set into a playlist summary model, keeping result order.
 * StaleItemsInteractor uses it as the map step after the loaded-results filter.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.mapping.toPlaylistSummaryDomain
import io.realm.RealmResults
import rx.functions.Func1

object RealmToDomainMapper : Func1<RealmResults<Show>, List<PlaylistModel>> {

    override fun call(realmResults: RealmResults<Show>): List<PlaylistModel> {
        return toDomainList(realmResults)
    }

    private fun toDomainList(realmResults: RealmResults<Show>): List<PlaylistModel> {
        return realmResults.map { it.toPlaylistSummaryDomain() }
    }
}
