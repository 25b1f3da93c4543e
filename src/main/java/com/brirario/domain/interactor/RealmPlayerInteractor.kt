/*
 * Gives the PlaybackStateInteractor base karaoke playback and audio-state streams from a
 * PlaybackController, and always reports a Karaoke context. It builds each PlayEvent from track
 * fields plus the licence and user id in preferences.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.PlayEvent
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.PlaybackController
import java.util.UUID
import rx.Observable
import rx.Scheduler

class RealmPlayerInteractor(
        realmScheduler: Scheduler,
        scheduler: Scheduler,
        player: PlaybackController,
        preferences: AppPreferences)
    : PlaybackStateInteractor(realmScheduler, scheduler, preferences) {

    private val playbackController = player

    /**
     * A new Karaoke instance is created on each read.
     */
    override val player: PlaybackContext
        get() = PlaybackContext.Karaoke()

    override fun <T> applyOperators(ob: Observable<T>): Observable<T> {
        // Values pass through without distinctUntilChanged, unlike MediaControllerInteractor, so
        // repeated states reach the base each time.
        return ob
    }

    override fun playbackEvents() = playbackController.getPlaybackKaraokeState()

    override fun playerStateEvents() = playbackController.getPlaybackAudioState()

    override fun createPlaybackAtom(track: TrackModel, origin: PlaybackContext): PlayEvent {
        val licence = preferences.getEventsLicense()
        val userId = preferences.getUserId()
        // Each event gets a fresh random UUID as its id, and a null context type becomes an empty
        // string.
        val event =  PlayEvent(UUID.randomUUID().toString(), licence, track.karaokeArtist, origin.type.orEmpty(), track.trackId, userId)
        event.trackName = track.name
        event.trackArtistId = track.artist.id
        event.trackArtistName = track.artist.name
        event.durationMs = track.duration
        // A null saved-on-disk flag is recorded as not completed.
        event.completed = track.isSavedOnDisk ?: false
        event.trackAlbumId = track.album.albumId
        event.trackAlbumName = track.album.title
        return event
    }

    /**
     * Captured tracks are not handed to the controller here.
     */
    override fun onTrackCaptured(track: TrackModel) {

    }
}
