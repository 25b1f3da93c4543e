/*
 * Merges track, album and artist history into one HistoryLists value. Each subscription builds
 * fresh observables from the three use cases with the same position. combineLatest emits nothing
 * until all three have produced a list, then emits again whenever any one of them does.
 */
package com.brirario.domain.interactor.history

import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class ObserveAllHistoryUseCase(scheduler: Scheduler,
                               postExecutionThread: SingleSupplier,
                               private val observeTrackHistoryUseCase: TrackHistoryUseCase,
                               private val observeAlbumHistoryUseCase: AlbumHistoryUseCase,
                               private val observeArtistHistoryUseCase: ArtistHistoryUseCase
) : UseCase<Int, HistoryLists>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(position: Int): Observable<HistoryLists> {
        return Observable.defer {
            val tracks = observeTrackHistoryUseCase.buildUseCaseObservable(position)
            val albums = observeAlbumHistoryUseCase.buildUseCaseObservable(position)
            val artists = observeArtistHistoryUseCase.buildUseCaseObservable(position)
            // Each emission pairs the newest list from every source, so the three lists may come
            // from different history updates.
            Observable.combineLatest(tracks, albums, artists, { tracks, albums, artists ->
                HistoryLists(tracks, albums, artists)
            })
        }.unsubscribeOn(scheduler)
    }


}
