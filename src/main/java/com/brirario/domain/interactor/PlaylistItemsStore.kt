/*
 * Holds the current playlist track list in memory: each new observer gets the latest list first,
 * followed by every later list.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.TrackModel
import rx.Observable
import rx.subjects.BehaviorSubject

class PlaylistItemsStore {

    private val playlistItemsSubject = BehaviorSubject.create<List<TrackModel>>()

    fun observePlaylistItems(): Observable<List<TrackModel>> = playlistItemsSubject.asObservable()

    fun setPlaylistItems(list: List<TrackModel>) = playlistItemsSubject.onNext(list)

}
