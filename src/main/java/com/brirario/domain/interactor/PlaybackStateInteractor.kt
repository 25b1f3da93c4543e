/*
 * Counts player state events for each track that starts playing. Once a fixed count is reached, it
 * stores a play event and a playback entry in Realm and may also add the track to the library.
 * Subclasses supply the playback and player state streams, the player context, extra operators for
 * the track stream, and a callback that runs after a library add. switchMap restarts the count
 * whenever a new track arrives, so only events seen while that track is current are counted. All
 * database work runs on the realm scheduler after observeOn.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.PlayEvent
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.AutoAddMode
import com.brirario.domain.core.addPlaybackEntry
import com.brirario.domain.core.addTrackToLibrary
import com.brirario.domain.core.openEventsRealm
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerState
import util.log.AppLogger
import java.util.UUID
import rx.Observable
import rx.Scheduler

abstract class PlaybackStateInteractor(
    private val realmScheduler: Scheduler,
    scheduler: Scheduler,
    protected val preferences: AppPreferences
) : UseCase<Unit, Unit>(scheduler, scheduler) {

    abstract val player: PlaybackContext

    override fun buildUseCaseObservable(param: Unit): Observable<Unit> {

        return playbackEvents()
            .filter { it.currentPlayingTrack != null }
            .map { it.currentPlayingTrack!!.trackInfo }
            .doOnNext {
                // The filter above removes states with no current track, so the !! in map cannot
                // throw.
                AppLogger.d("start capturing ${player.type} playback atoms -> id = ${it.trackId}")
            }
            .compose<TrackModel> { applyOperators(it) }
            .switchMap { track ->
                playerStateEvents()
                    .filter { it.playWhenReady && it.suppressed }
                    .scan(0) { acc, _ -> acc + 1 }
                    .doOnNext {
                        // scan is seeded with 0 and adds one for each state where playWhenReady
                        // and suppressed are both true. With the limit of 30, the emitted counts
                        // run 0, 1 … 30, so the pair passes the filter only once per track, on the
                        // thirtieth such event.
                        AppLogger.d("captured ${player.type} playback atoms -> $it")
                    }
                    .filter { it == getAtomsLimit() }
                    .map { Pair(track, player) }
            }
            .doOnNext {
                AppLogger.d("save ${player.type} playback event to db -> id = ${it.first.trackId}")
            }
            .observeOn(realmScheduler)
            .flatMap<Unit> { (track, player) ->
                openEventsRealm().use { realm ->
                    realm.executeTransaction {
                        // The play event goes into the separate events Realm, which use closes
                        // after the transaction.
                        it.copyToRealm(createPlaybackAtom(track, player))
                    }
                }

                // The playback entry is written in a second, independent transaction on the main
                // Realm.
                useRealm {
                    it.executeTransaction { realm ->
                        realm.addPlaybackEntry(track)
                    }
                }

                // The library add happens only when the downloads type equals the ALL_PLAYED_SONGS
                // ordinal and isSavedOnDisk is exactly false. A null value skips it.
                if (preferences.getDownloadsType() == AutoAddMode.ALL_PLAYED_SONGS.ordinal && track.isSavedOnDisk == false) {
                    Observable.fromCallable {
                        useRealm { realm ->
                            realm.executeTransaction {
                                realm.addTrackToLibrary(track)
                            }
                            // Called after the library transaction commits, while the Realm is
                            // still open.
                            onTrackCaptured(track)
                        }
                    }
                } else {
                    // Tracks that are not added emit nothing, so the whole stream emits Unit only
                    // for library additions.
                    Observable.empty()
                }
            }
    }

    /**
     * Each event gets a fresh random UUID. completed falls back to false when isSavedOnDisk is
     * null.
     */
    protected open fun createPlaybackAtom(track: TrackModel, origin: PlaybackContext): PlayEvent {
        val playEvent = PlayEvent(
            uuid = UUID.randomUUID().toString(),
            licence = preferences.getEventsLicense(),
            trackId = track.trackId,
            originType = origin.type.orEmpty(),
            originId = origin.id,
            userId = preferences.getUserId()
        ).apply {
            trackName = track.name
            trackArtistId = track.artist.id
            trackArtistName = track.artist.name
            durationMs = track.duration
            completed = track.isSavedOnDisk ?: false
            trackAlbumId = track.album.albumId
            trackAlbumName = track.album.title
        }

        (origin as? PlaybackContext.Playlist)?.apply {
            // For a Playlist origin, the playlist id and title are written into appVersion and
            // networkType.
            playEvent.appVersion = playlistId
            playEvent.networkType = playlistTitle
        }

        return playEvent
    }

    protected abstract fun playerStateEvents(): Observable<PlayerState>

    protected abstract fun playbackEvents(): Observable<PlaybackState>

    protected abstract fun onTrackCaptured(track: TrackModel)

    /**
     * Composed into the track stream before the switchMap that counts player states.
     */
    protected abstract fun <T> applyOperators(observable: Observable<T>): Observable<T>

    companion object {
        // number of counted player state events after which the playback is stored
        private var predefinedAtomsLimit = 30

        // Always 30, since nothing in this class changes predefinedAtomsLimit.
        private fun getAtomsLimit(): Int {
            return predefinedAtomsLimit
        }
    }
}
