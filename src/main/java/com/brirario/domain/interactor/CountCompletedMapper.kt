/*
 * Counts how many cached screens in a Realm result have a count of exactly 2.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import io.realm.RealmResults
import rx.functions.Func1

object CountCompletedMapper : Func1<RealmResults<CachedScreen>, Int> {
    override fun call(results: RealmResults<CachedScreen>): Int {
        return results.sumBy { if (it.count == 2) 1 else 0 }
    }
}
