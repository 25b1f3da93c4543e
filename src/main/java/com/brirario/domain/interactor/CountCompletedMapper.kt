package com.brirario.domain.interactor

import com.brirario.data.realm.TrackDownloadRealm
import io.realm.RealmResults
import rx.functions.Func1

/**
 * Counts only download records whose status equals 2; records with any other status add nothing.
 */
object CountCompletedMapper : Func1<RealmResults<TrackDownloadRealm>, Int> {
    override fun call(results: RealmResults<TrackDownloadRealm>): Int {
        return results.sumBy { if (it.status == 2) 1 else 0 }
    }
}
