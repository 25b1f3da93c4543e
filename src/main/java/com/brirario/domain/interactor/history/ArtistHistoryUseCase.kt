/*
 * Derives recently played artists from the playback history stream, recomputed on each emission.
 * The mapper takes the album of each track bookmark and drops missing albums. It reads each
 * album's category, removes nulls and consecutive repeats, and caps the result at the requested
 * count.
 */
package com.brirario.domain.interactor.history

import com.brirario.data.model.Bookmark
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.mapping.toUserDomain
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import rx.functions.Func1

class ArtistHistoryUseCase(private val playHistoryChangesObservable: PlaybackHistoryObservable,
                           scheduler: Scheduler,
                           postExecutionThread: SingleSupplier
) : UseCase<Int, List<ArtistModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(position: Int): Observable<List<ArtistModel>> {
        // position is handed to the mapper as the maximum number of artists returned.
        return playHistoryChangesObservable.items.map(ArtistHistoryMapper(position)).unsubscribeOn(scheduler)
    }

    private class ArtistHistoryMapper(private val count: Int) : Func1<List<Bookmark>, List<ArtistModel>> {

        override fun call(bookmarks: List<Bookmark>): List<ArtistModel> {
            val tmp = bookmarks
                    .filter { it.isTrack() }
                    .map { it.track!!.album }
                    .filterNotNull()
                    .map { it.category }
            // skip missing artists and an artist repeating the one right before it
            val artists = tmp.filterIndexed { index, artist ->
                if (artist == null) {
                    false
                } else if (index == 0) {
                    true
                } else {
                    // Compares with the unfiltered previous entry, so categories X, null, X keep
                    // both X's, while X, X, Y become X, Y.
                    artist.id != tmp[index - 1]?.id
                }
            }
            // Keeps the first count artists after de-duplication.
            return artists.take(count).map { album -> album!!.toUserDomain() }
        }
    }
}
