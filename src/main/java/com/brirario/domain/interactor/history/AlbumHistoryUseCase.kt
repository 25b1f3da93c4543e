/*
 * Turns the playback history stream into a list of recently played albums, recomputed on each
 * history emission. AlbumHistoryMapper keeps track bookmarks and takes each track's album. It
 * drops nulls and back-to-back repeats, caps the list at the requested count and converts the rest
 * to domain models.
 */
package com.brirario.domain.interactor.history

import com.brirario.data.model.Bookmark
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.mapping.toPlaylistDomain
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import rx.functions.Func1

class AlbumHistoryUseCase(private val playHistoryChangesObservable: PlaybackHistoryObservable,
                          scheduler: Scheduler,
                          postExecutionThread: SingleSupplier
) : UseCase<Int, List<AlbumModel>>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(position: Int): Observable<List<AlbumModel>> {
        // The position argument becomes the mapper's count limit, and unsubscription runs on the
        // base UseCase scheduler.
        return playHistoryChangesObservable.items.map(AlbumHistoryMapper(position)).unsubscribeOn(scheduler)
    }

    private class AlbumHistoryMapper(private val count: Int) : Func1<List<Bookmark>, List<AlbumModel>> {

        override fun call(bookmarks: List<Bookmark>): List<AlbumModel> {
            // Assumes every bookmark passing isTrack has a non-null track, otherwise !! throws.
            val tmp = bookmarks.filter { it.isTrack() }.map { it.track!!.album }
            // skip missing albums and an album repeating the one right before it
            val albums = tmp.filterIndexed { index, album ->
                if (album == null) {
                    false
                } else if (index == 0) {
                    true
                } else {
                    // Compares against the raw previous entry, so albums A, null, A keep both A's,
                    // while A, A, B yields A, B.
                    album.id != tmp[index - 1]?.id
                }
            }
            // Keeps the first count albums after de-duplication, and a negative count throws.
            return albums.take(count).map { it!!.toPlaylistDomain() }
        }
    }

}
