/*
 * Starts playback of a track list at a chosen position and context by calling playTracks on the
 * playback manager when the observable is subscribed. The base class decides from auth state which
 * path runs; unauthenticated calls go through executeIfLicensed with the same builder. The
 * companion factories and the secondary constructor all produce a Playlist, whose init validates
 * the position.
 */
package com.brirario.domain.interactor.playback

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Interactor for playing a list of tracks.
 */
class PlayPlaylist(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val mediaPlayer: RadioPlaybackManager,
        deviceInfo: DeviceInfo,
        private val authStateMachineManager: AuthController,
        authManager: AuthStore
) : StateAwareUseCase<PlayPlaylist.Playlist, Unit>(Schedulers.from(threadExecutor), postExecutionThread.get(), authStateMachineManager, deviceInfo, authManager) {

    /**
     * playTracks runs only on subscription, not when the observable is built.
     */
    override fun buildUseCaseObservable(param: Playlist) =
            Observable.fromCallable { mediaPlayer.playTracks(param.trackList, param.positionToPlay, param.origin) }

    /**
     * Passes a builder for the same observable, so the licensed path and the normal path play
     * identically.
     */
    override fun onUnauthenticated(param: Playlist) = authStateMachineManager.executeIfLicensed { buildUseCaseObservable(param) }

    companion object {
        /** The Playlist parameter under the name the screens build it by. */
        fun PlaylistParams(trackList: List<TrackModel> = emptyList(), positionToPlay: Int = 0,
                           origin: PlaybackContext = PlaybackContext.UnknownContext()) = Playlist(trackList, positionToPlay, origin)

        /**
         * Single-track form: one-item list, position 0, unknown context.
         */
        fun PlaylistParams(track: TrackModel) = Playlist(track)

        /**
         * These factories leave origin at UnknownContext.
         */
        fun PlayPlaylistParams(trackList: List<TrackModel>, positionToPlay: Int = 0) = Playlist(trackList, positionToPlay)

        fun PlayPlaylistParams(track: TrackModel) = Playlist(track)

        fun Params(trackList: List<TrackModel>, positionToPlay: Int = 0) = Playlist(trackList, positionToPlay)
    }

    data class Playlist(
            val trackList: List<TrackModel> = emptyList(),
            val positionToPlay: Int = 0,
            val origin: PlaybackContext = PlaybackContext.UnknownContext()
    ) {

        constructor(track: TrackModel): this(listOf(track))

        /**
         * Fails at construction, before any use case runs.
         */
        init {
            // Position equal to size is accepted: for 3 tracks 0 to 3 pass and 4 throws; an empty
            // list accepts only 0.
            if (positionToPlay < 0 || positionToPlay > trackList.size) {
                throw IllegalArgumentException("position is out of list range size = ${trackList.size} position = $positionToPlay")
            }
        }
    }
}
