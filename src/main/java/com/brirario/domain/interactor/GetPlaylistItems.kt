/*
 * Exposes the playlist tracks as a use case: building the observable just returns the store's
 * observePlaylistItems() stream, ignoring the Unit parameter and applying no mapping.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.TrackModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

/**
 * [UseCase] to provide all PlaylistItems
 */
class GetPlaylistItems(
  threadExecutor: ThreadExecutor,
  postExecutionThread: SingleSupplier,
  private val playlistItemsObservable: PlaylistItemsStore
) : UseCase<Unit, List<TrackModel>>(threadExecutor, postExecutionThread) {

  override fun buildUseCaseObservable(param: Unit): Observable<List<TrackModel>> {
    return playlistItemsObservable.observePlaylistItems()
  }
}
