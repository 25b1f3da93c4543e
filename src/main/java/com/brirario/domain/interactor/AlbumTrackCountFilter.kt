/*
 * Maps a result set to true only when it holds exactly the track count given at construction.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import io.realm.RealmResults
import rx.functions.Func1

class AlbumTrackCountFilter(private val trackCount: Int) : Func1<RealmResults<CachedScreen>, Boolean> {

    override fun call(p1: RealmResults<CachedScreen>): Boolean {
        return allTracksInLibrary(p1)
    }

    /**
     * The non-empty check stops a count of zero from matching, e.g. trackCount 0 with no rows
     * gives false.
     */
    private fun allTracksInLibrary(results: RealmResults<CachedScreen>) = results.isNotEmpty() && trackCount == results.size
}
