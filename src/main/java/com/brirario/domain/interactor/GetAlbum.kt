/*
 * Looks up one album tile by id in the local Realm store. It emits that tile mapped to a domain
 * model with its tracks, or fails with DataNotFoundException when no tile has that id.
 */
package com.brirario.domain.interactor

import com.brirario.data.exceptions.DataNotFoundException
import com.brirario.data.model.Tile
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.mapping.toPlaylistDomain
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class GetAlbum(
	scheduler: Scheduler,
	postExecutionThread: SingleSupplier
) : UseCase<String, AlbumModel>(scheduler, postExecutionThread) {

	override fun buildUseCaseObservable(param: String): Observable<AlbumModel> {
		return Observable.defer {
			useRealm {
				// The query matches the "id" field exactly, and findFirst gives null when nothing
				// matches. The next line turns that null into an error rather than an empty
				// stream.
				val album = it.where(Tile::class.java).equalTo("id", param).findFirst()
				if (album != null) Observable.just(album.toPlaylistDomain(withTracks = true))
				else Observable.error(DataNotFoundException())
			}
		}
	}

}
