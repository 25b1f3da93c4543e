/*
 * Either removes or syncs an album when subscribed. It filters the album's tracks and reads its
 * stored Tile. It then drops the tracks from the PlayerController and the album from Realm, or
 * else optionally adds the tracks and syncs the whole album batch. Unauthenticated calls rerun the
 * same work through executeIfLicensed.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.model.Tile
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.AutoAddMode
import com.brirario.domain.core.removeAlbum
import com.brirario.domain.core.syncTrackBatch
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.player.playback.PlayerController
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class SyncSavedTracks constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier,
                                            val mediaController: PlayerController,
                                            deviceInfo: DeviceInfo,
                                            private val authStateMachineManager: AuthController,
                                            authManager: AuthStore,
                                            private val preferences: AppPreferences):
        StateAwareUseCase<AlbumModel, Unit>(scheduler, postExecutionThread.get(),
                                            authStateMachineManager,
                                            deviceInfo, authManager) {

    override fun buildUseCaseObservable(param: AlbumModel): Observable<Unit> {
        return Observable.fromCallable {
            // Tracks with an empty url are dropped, then tracks that share a trackId keep only
            // their first occurrence; for example, [A, A, B with an empty url] becomes [A].
            val tracks = param.tracks.filter { it.url.isNotEmpty() }.distinctBy { it.trackId }

            useRealm { realm ->
                val album = realm.where(Tile::class.java).equalTo("id", param.albumId).findFirst()
                // The album is removed only when every one of its stored items is already saved
                val shouldRemove = album != null && 
                    album.items!!.size == tracks.size && 
                    album.items!!.all { it.isSaved }

                // Only sizes are compared, not ids. With the filtered list [A], removal needs a
                // stored Tile holding exactly one item, and that item must be saved. A missing
                // Tile always leads to the sync branch.
                if (shouldRemove) {
                    mediaController.removeTracks(tracks)
                    realm.removeAlbum(album!!)
                } else {
                     if(preferences.getDownloadsType() == AutoAddMode.All_SAVED_SONGS.ordinal) {
                        // This passes the same filtered list as the removal path.
                        mediaController.addTracks(tracks)
                    }
                    // This receives the unfiltered AlbumModel, not the filtered list that the
                    // controller got.
                    realm.syncTrackBatch(param)
                }
            }
        }
    }

    override fun onUnauthenticated(param: AlbumModel): Observable<Unit>? {
        // Wraps the same build step in executeIfLicensed and returns its possibly null result
        // unchanged.
        return authStateMachineManager.executeIfLicensed {
            buildUseCaseObservable(param)
        }
    }


}
