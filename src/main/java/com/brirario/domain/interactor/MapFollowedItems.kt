package com.brirario.domain.interactor

import com.brirario.data.realm.ArtistRealm
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.mapping.toUserDomain
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Maps each followed artist with toUserDomain, keeping Realm result order.
 */
object MapFollowedItems : Func1<RealmResults<ArtistRealm>, List<ArtistModel>> {
    override fun call(result: RealmResults<ArtistRealm>): List<ArtistModel> {
        return result.map { it.toUserDomain() }
    }
}
