/*
 * Exposes the playback history stream as a list of track domain models, recomputed for each
 * emitted bookmark list.
 */
package com.brirario.domain.interactor.history

import com.brirario.data.model.Bookmark
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.mapping.toTrackDomain
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import rx.functions.Func1

class TrackHistoryUseCase(private val playHistoryChangesObservable: PlaybackHistoryObservable,
                          scheduler: Scheduler,
                          postExecutionThread: SingleSupplier
) : UseCase<Int, List<TrackModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(position: Int): Observable<List<TrackModel>> {
        // Unlike the album and artist cases, the list is not capped: every track bookmark is kept
        // in history order, repeats included.
        return playHistoryChangesObservable.items.map(TrackHistoryMapper).unsubscribeOn(scheduler)
    }

    private object TrackHistoryMapper : Func1<List<Bookmark>, List<TrackModel>> {

        override fun call(bookmarks: List<Bookmark>): List<TrackModel> {
            // Requires a non-null track on every bookmark where isTrack is true, and the !! throws
            // otherwise.
            return bookmarks.filter { it.isTrack() }.map { it.track!!.toTrackDomain() }
        }
    }

}
