package com.brirario.domain.interactor

import com.brirario.data.model.PlayEvent
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.DownloadMode
import com.brirario.domain.core.addPlaybackEntry
import com.brirario.domain.core.addTrackToLibrary
import com.brirario.domain.core.openEventsRealm
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.model.PlaybackState
import com.brirario.domain.player.video.PlayerState
import timber.log.Timber
import java.util.UUID
import rx.Observable
import rx.Scheduler

/**
 * Stores a playback once the player has reported enough suppressed play-when-ready states for the
 * current track.
 */
abstract class PlaybackStateInteractor(
    private val realmScheduler: Scheduler,
    scheduler: Scheduler,
    protected val preferences: AppPreferences
) : UseCase<Unit, Unit>(scheduler, scheduler) {

    protected abstract fun getPlayer(): PlaybackContext

    override fun buildObservable(param: Unit): Observable<Unit> {

        // Emissions without a current track are dropped, so the later non-null assertion cannot
        // fail.
        return observePlaybackState()
            .filter { it.currentTrack != null }
            .map { it.currentTrack!!.trackInfo }
            .doOnNext {
                Timber.d("start capturing ${getPlayer().type} playback atoms -> id = ${it.trackId}")
            }
            .compose<TrackModel> { applyOperators(it) }
            .flatMap { track ->
                playerStateEvents()
                    .filter { it.isPlayWhenReady && it.isSuppressed() }
                    .scan(0) { acc, _ -> acc + 1 }
                    .doOnNext {
                        Timber.d("captured ${getPlayer().type} playback atoms -> $it")
                    }
                    .filter { it == getAtomsLimit() }
                    .map { Pair(track, getPlayer()) }
            }
            .doOnNext {
                Timber.d("save ${getPlayer().type} playback event to db -> id = ${it.first.trackId}")
            }
            .observeOn(realmScheduler)
            .flatMap<Unit> { (track, player) ->
                useRealm({ realm ->
                    realm.executeTransaction {
                        it.copyToRealm(createPlaybackAtom(track, player))
                    }
                }, openEventsRealm())

                useRealm {
                    it.executeTransaction { realm ->
                        realm.addPlaybackEntry(track)
                    }
                }

                // Only tracks not yet on disk are added to the library, and only in the
                // all-played-songs download mode; otherwise nothing is emitted downstream.
                if (preferences.getDownloadsType() == DownloadMode.ALL_PLAYED_SONGS.ordinal && track.savedOnDisk == false) {
                    Observable.fromCallable {
                        useRealm { realm ->
                            realm.executeTransaction {
                                realm.addTrackToLibrary(track)
                            }
                            // Called after the library transaction has committed.
                            onTrackCaptured(track)
                        }
                    }
                } else {
                    Observable.empty()
                }
            }
    }

    protected open fun createPlaybackAtom(track: TrackModel, origin: PlaybackContext): PlayEvent {
        val playEvent = PlayEvent(
            id = UUID.randomUUID().toString(),
            licenceKey = preferences.getEventsLicense(),
            trackId = track.trackId,
            contextType = origin.type,
            contextId = origin.id,
            userId = preferences.getUserId()
        ).apply {
            // Field values are assigned from the track as written here, with the names as they
            // stand.
            artistName = track.name
            albumName = track.artist.artistName
            playlistId = track.artist.playlistId
            durationMs = track.duration
            // A null savedOnDisk counts as false.
            completed = track.savedOnDisk ?: false
            sourceScreen = track.album.rawTitle
            platform = track.album.platform
        }

        (origin as? PlaybackContext.Playlist)?.apply {
            playEvent.appVersion = playlistId
            playEvent.networkType = playlistTitle
        }

        return playEvent
    }

    protected abstract fun playerStateEvents(): Observable<PlayerState>

    protected abstract fun observePlaybackState(): Observable<PlaybackState>

    protected abstract fun onTrackCaptured(track: TrackModel)

    protected abstract fun <T: Any> applyOperators(observable: Observable<T>): Observable<T>

    companion object {
        // number of counted player state events after which the playback is stored
        private var predefinedAtomsLimit = 30

        private fun getAtomsLimit(): Int {
            return predefinedAtomsLimit
        }
    }
}
