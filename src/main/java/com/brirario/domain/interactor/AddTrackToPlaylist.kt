/*
 * Appends a track to a playlist in the local Realm store, as a use case that emits no items and
 * only completes.
 */
package com.brirario.domain.interactor

import com.brirario.domain.core.appendTrackToPlaylist
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class AddTrackToPlaylist(
	scheduler: Scheduler,
	postExecutionThread: SingleSupplier
) : UseCase<AddTrackToPlaylist.AddTrackToPlaylistParam, Unit>(scheduler, postExecutionThread) {

	override fun buildUseCaseObservable(param: AddTrackToPlaylistParam): Observable<Unit> {
		// Because of defer and create, nothing is written until something subscribes, and each new
		// subscription appends the track again.
		return Observable.defer {
			Observable.create<Unit> { subscriber ->
				useRealm {
					it.appendTrackToPlaylist(param.playlistId, param.track)
				}
				// Completion is signalled only after the write block returns; if
				// appendTrackToPlaylist throws, this line is never reached.
				subscriber.onCompleted()
			}
        }
	}

	class AddTrackToPlaylistParam(val track: TrackModel, val playlistId: String)
}
