/*
 * Releases library tracks: for the given track models it finds the CachedScreen rows that match
 * their ids and are still flagged inLibrary, then passes each row to releaseTrack inside one Realm
 * write transaction, emitting a single Unit when done.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.CachedScreen
import com.brirario.domain.core.releaseTrack
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import java.util.concurrent.Callable

class AddTracksToLibrary(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<List<TrackModel>, Unit>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Unit> {
        return Observable.fromCallable(Callable {
            // An empty list skips both the query and the transaction, and the observable still
            // emits Unit.
            if (param.isNotEmpty()) {
                useRealm {
                    val results = it.where(CachedScreen::class.java)
                        .`in`("id", param.map(TrackModel::trackId).toTypedArray())
                        .equalTo("inLibrary", true)
                        .findAll()
                    // The rows are queried before the write starts, and ids with no row are not
                    // touched.
                    it.executeTransaction { _ ->
                        results.forEach { t -> it.releaseTrack(t) }
                    }
                }
            }
        })
    }
}
