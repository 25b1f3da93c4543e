/*
 * Wraps PlaylistCall as a use case. The id goes to a new PlaylistCall, and defer runs its Realm
 * lookup again on every subscription. The result is one pair of the mapped category and its saved
 * tracks, or no item at all when the id isn't stored.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

/**
 * Fetches both the playlist and its tracks from cache
 */
class GetPlaylistWithSongsUseCase(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier
) : UseCase<String, Pair<ArtistModel, List<TrackModel>>>(scheduler, postExecutionThread) {

    public override fun buildUseCaseObservable(param: String): Observable<Pair<ArtistModel, List<TrackModel>>> {
        return Observable.defer(PlaylistCall(param))
    }
}
