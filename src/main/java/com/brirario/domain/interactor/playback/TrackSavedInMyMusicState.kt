/*
 * Pairs the current media state with whether its track is saved in My Music. The state stream is
 * debounced, cleared of states without a track and moved to realmScheduler. One branch keeps the
 * state, the other looks up the saved flag for each distinct track, and combineLatest joins the
 * two.
 */
package com.brirario.domain.interactor.playback

import com.brirario.domain.model.MediaState
import com.brirario.domain.interactor.IsTrackDownloaded
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.Scheduler
import java.util.concurrent.TimeUnit

class TrackSavedInMyMusicState(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier,
                               private val mediaStateUseCase: ObserveCurrentTrackUseCase,
                               val observeTrackSavedInMyMusicUseCase: IsTrackDownloaded,
                               private val realmScheduler: Scheduler) :
        UseCase<Unit, Pair<MediaState, Boolean>>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(param: Unit): Observable<Pair<MediaState, Boolean>> {
        // A state passes only after 300 ms with no newer one, so a burst of changes collapses into
        // its last state.
        val filteredState = mediaStateUseCase.buildUseCaseObservable(Unit)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .filter { it.currentPlayingTrack != null }
                .observeOn(realmScheduler)
        // Each branch subscribes to filteredState separately. A state that arrives for an
        // unchanged track is paired with the last saved flag.
        return Observable.combineLatest(filteredState, filteredState
                .map(MediaState::currentPlayingTrack)
                .distinctUntilChanged()
                .observeOn(realmScheduler)
                .switchMap { observeTrackSavedInMyMusicUseCase.buildUseCaseObservable(it!!) }) { state, inMyMusic -> Pair(state, inMyMusic) }
    }
}
