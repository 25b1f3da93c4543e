/*
 * Converts every Category in a Realm result into an ArtistModel with toUserDomain, keeping the
 * result order.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Category
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.mapping.toUserDomain
import io.realm.RealmResults
import rx.functions.Func1

object MapFollowedItems : Func1<RealmResults<Category>, List<ArtistModel>> {
    override fun call(result: RealmResults<Category>): List<ArtistModel> {
        return result.map { it.toUserDomain() }
    }
}
