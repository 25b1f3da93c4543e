/*
 * Registers a batch of tracks for download. The input is filtered and deduplicated, reconciled
 * with the CachedScreen rows in Realm, and then passed to the playback manager. Nothing runs until
 * subscription, and the observable only completes without emitting a value. When unauthenticated,
 * the same build is wrapped in executeIfLicensed.
 */
package com.brirario.domain.interactor.download

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.model.CachedScreen
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.addTracksToLibrary
import com.brirario.domain.core.useRealm
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class UpdateDownloadListUseCase(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier,
        val mediaController: RadioPlaybackManager,
        private val stateMachineManager: AuthController,
        deviceInfo: DeviceInfo,
        authManager: AuthStore) :
        StateAwareUseCase<List<TrackModel>, Unit>(scheduler, postExecutionThread.get(), stateMachineManager, deviceInfo, authManager) {

    /**
     * Adds the tracks with a url to the download list. Cached tracks with a count of 1 are
     * marked as saved, tracks missing from the cache are added to the library.
     */
    override fun buildUseCaseObservable(param: List<TrackModel>): Observable<Unit> {
        // Defer builds a new observable on each subscription, so the list is processed again every
        // time.
        return Observable.defer {
            // For input [a with url, a with url, b without url], the filter drops b and distinctBy
            // keeps the first a, leaving [a].
            Observable.create<Unit> { subscriber ->
                val streams = param
                        .filter { it.url.isNotEmpty() }
                        .distinctBy { it.trackId }
                // If no track is left, Realm and the playback manager are skipped, but the
                // observable still completes.
                if (streams.isNotEmpty()) {
                    val ids = streams.map { it.trackId }.toTypedArray()
                    useRealm({ realm ->
                        val cached = realm
                                .where(CachedScreen::class.java)
                                .`in`("id", ids)
                                .findAll()
                        val cachedIds = cached.map { it.id }
                        // Only rows with a count of exactly 1 are marked, each in its own
                        // transaction.
                        cached.filter { t -> t.count == 1 }.forEach { t ->
                            realm.executeTransaction(MarkTrackDownloadedTransaction(t))
                        }
                        // Tracks with any cached row, whatever its count, are not added to the
                        // library again.
                        val notDownloadedList = streams.filter { !cachedIds.contains(it.trackId) }
                        realm.addTracksToLibrary(notDownloadedList)
                        // Every filtered track goes to the playback manager, cached or not.
                        mediaController.addTracks(streams)
                    })
                }
                subscriber.onCompleted()
            }
        }
    }

    override fun onUnauthenticated(param: List<TrackModel>): Observable<Unit> {
        return stateMachineManager.executeIfLicensed {
            buildUseCaseObservable(param)
        }
    }

}
