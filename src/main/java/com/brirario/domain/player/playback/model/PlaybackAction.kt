/*
 * Implements playback queue changes as reducers. Each PlaybackAction subclass takes a
 * PlaybackState and returns a new copy. Actions cover replacing and appending to the queue,
 * selecting tracks, moving next and previous, advancing automatically, shuffle, repeat and offline
 * flags, and recovering from errors. The Factory maps a player state to either ErrorAction or
 * AdvanceTrack. Most actions also set the applyImmediate and playOnStart flags that the resulting
 * state carries. The next and previous helpers find the current track by identity (===) of its
 * trackInfo, so only the same instance matches.
 */
package com.brirario.domain.player.playback.model

import android.net.Uri
import com.brirario.domain.core.nextRepeatMode
import com.brirario.domain.core.toUri
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.order.shuffledCopy
import com.brirario.domain.player.order.sortedByIndex
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player.video.RepeatMode
import com.brirario.domain.storage.exception.NoExternalStorageException
import com.brirario.domain.storage.exception.NoFreeSpaceException

internal sealed class PlaybackAction : StateUpdater {
    internal class AdvanceTrack : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // findNextTrack returns null past the end of the queue, the first track when the
            // current one is missing from the queue, and the last track when nothing is current.
            var nextTrack = findNextTrack(state.currentPlayingTrack, state.playbackQueue)

            when {
                // REPEAT_TRACK keeps the same instance even when it is null, and a null then falls
                // into the no-track branch below.
                state.repeat == RepeatMode.REPEAT_TRACK -> {
                    nextTrack = state.currentPlayingTrack
                }
                state.repeat == RepeatMode.REPEAT_ALL && nextTrack == null && state.playbackQueue.isNotEmpty() -> {
                    // Repeat from beginning if end of list is reached
                    nextTrack = state.playbackQueue[0]
                }
            }

            // Reached only when the queue ran out without REPEAT_ALL; an empty queue here leaves
            // no current track. Playback stops on the first track rather than ending with no track.
            return if (nextTrack == null) {
                // Setting playOnStart to false leaves the rewound track loaded but not started.
                // For example, queue [A, B, C] ending on C with repeat OFF leaves A current.
                state.copy(
                    currentPlayingTrack = state.playbackQueue.firstOrNull(),
                    applyImmediate = true,
                    playOnStart = false
                )
            } else {
                state.copy(currentPlayingTrack = nextTrack, applyImmediate = true)
            }
        }
    }

    /**
     * startIndex indexes the unfiltered trackModelList and must be in range, or the lookup below
     * throws before any filtering happens.
     */
    class SetQueue(var trackModelList: List<TrackModel>, val startIndex: Int) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            val trackToPlay = trackModelList[startIndex]

            // Positions count only the kept tracks, so they run 0, 1, 2 with no gaps.
            val queueTracks = trackModelList
                .filter { trackModel -> trackModel.toUri().isNonEmptyUri() }
                .mapIndexed { index: Int, newItem: TrackModel ->
                    MediaPlayerTrack(index, newItem)
                }

            return if (queueTracks.isNotEmpty()) {
                // If the chosen track was filtered out, the last kept track becomes current
                // instead. For example, [A, B, C] with B's URI empty and startIndex 1 gives queue
                // [A@0, C@1] with C current.
                val currentTrack = queueTracks.firstOrNull { track ->
                    track.trackInfo === trackToPlay
                } ?: queueTracks.last()

                // The current track is chosen before shuffling, so it stays current wherever the
                // shuffle places it.
                state.copy(
                    currentPlayingTrack = currentTrack,
                    playbackQueue = if (state.isShuffle) queueTracks.shuffledCopy() else queueTracks,
                    applyImmediate = true,
                    playOnStart = true
                )

            } else {
                // When every track is filtered out, the old queue and current track stay in place.
                state.copy(applyImmediate = false)
            }
        }
    }

    class ToggleShuffle : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // Only the queue order changes here. The current track object is untouched and
            // applyImmediate is cleared.
            val isShuffle = !state.isShuffle

            return state.copy(
                isShuffle = isShuffle,
                playbackQueue = if (isShuffle) {
                    state.playbackQueue.shuffledCopy()
                } else {
                    state.playbackQueue.sortedByIndex()
                },
                applyImmediate = false
            )
        }
    }

    /**
     * Unlike ToggleShuffle, this only sets the flag. The queue keeps its order and applyImmediate
     * keeps its previous value.
     */
    class SetShuffle(val shuffle: Boolean) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return state.copy(isShuffle = shuffle)
        }
    }

    class StartPlayback : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return state.copy(applyImmediate = true, playOnStart = true)
        }
    }

    /**
     * Returns a fresh default state, so shuffle, repeat and offline are cleared too and
     * playOnStart goes back to true.
     */
    class ResetState : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return PlaybackState()
        }
    }

    class SelectIndex(val index: Int) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // index refers to the queue as currently ordered, shuffled or not. An out-of-range
            // index returns the same state with applyImmediate unchanged.
            return if (index in 0 until state.playbackQueue.size) {
                state.copy(
                    currentPlayingTrack = state.playbackQueue[index],
                    applyImmediate = true,
                    playOnStart = true
                )
            } else {
                state
            }
        }
    }

    class SelectTrack(val trackModel: TrackModel) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // Matches by instance, so an equal TrackModel that is a different object finds nothing
            // and the state comes back unchanged.
            return state.playbackQueue.firstOrNull { track -> track.trackInfo === trackModel }
                ?.let { track ->
                    state.copy(
                        currentPlayingTrack = track,
                        applyImmediate = true,
                        playOnStart = true
                    )
                } ?: state
        }
    }

    class SetRepeat(val repeat: RepeatMode) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return state.copy(repeat = repeat, applyImmediate = false)
        }
    }

    class CycleRepeat : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return when {
                state.currentPlayingTrack != null -> {
                    state.copy(
                        repeat = state.repeat.nextRepeatMode(),
                        applyImmediate = false
                    )
                }
                else -> state
            }
        }
    }

    class PreviousTrack : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            val playOffline = state.isOffline

            // With no current track, findPreviousTrack returns null. The current track is then
            // cleared while playOnStart is still set.
            return state.copy(
                currentPlayingTrack = findPreviousTrack(
                    state.currentPlayingTrack,
                    state.playbackQueue,
                    playOffline
                ),
                applyImmediate = true,
                playOnStart = true
            )
        }
    }

    internal class AppendTracks(val tracks: List<TrackModel>) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // Uses equals, which compares only trackInfo, so the current track is found at any
            // position.
            val existingIndex = state.playbackQueue.indexOfFirst { it == state.currentPlayingTrack }
            // Leading tracks are dropped only when the current track is in the last two places.
            // With 5 tracks, index 2 gives 0, index 3 gives 2 and index 4 gives 1. With no current
            // track, existingIndex is -1, so a queue of two or more keeps every track.
            val splitAt = if (existingIndex < state.playbackQueue.size - 2) 0 else state.playbackQueue.size - existingIndex

            // Positions are renumbered from 0 after dropping so they follow the unshuffled order.
            val keptTracks = state.playbackQueue.drop(splitAt)
            val unshuffledOrder = keptTracks.sortedByIndex()
            // Each track is matched to its place in unshuffledOrder by instance, so entries that
            // share equal trackInfo still get distinct positions.
            val existingQueue = keptTracks
                .map { mediaPlayerTrack: MediaPlayerTrack ->
                    MediaPlayerTrack(
                        unshuffledOrder.indexOfFirst { it === mediaPlayerTrack },
                        mediaPlayerTrack.trackInfo
                    )
                }
                .toMutableList()

            val existingQueueSize = existingQueue.size

            // Appended tracks go at the end in the given order, with positions continuing after
            // the kept ones. They are not shuffled even when isShuffle is set.
            existingQueue.addAll(tracks.mapIndexed { index, item ->
                MediaPlayerTrack(index + existingQueueSize, item)
            })

            // The current track is swapped for its renumbered copy when an equal track remains in
            // the queue; otherwise the old instance stays current. With no current track the first
            // queued track is taken, which throws if the queue ends up empty.
            val currentTrack = state.currentPlayingTrack
                ?.let { mediaPlayerTrack ->
                    existingQueue.firstOrNull { it == mediaPlayerTrack } ?: mediaPlayerTrack
                }
                ?: existingQueue.first()

            // applyImmediate is true only when no track was current before the append.
            return state.copy(
                currentPlayingTrack = currentTrack,
                playbackQueue = existingQueue,
                applyImmediate = state.currentPlayingTrack == null
            )
        }
    }

    internal class NextTrack : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            val nextTrackInQueue = findNextTrack(state.currentPlayingTrack, state.playbackQueue)

            // Unlike AdvanceTrack, this ignores repeat mode, always wraps from the end to the
            // first track, and sets playOnStart. With an empty queue the current track becomes
            // null.
            return state.copy(
                currentPlayingTrack = if (state.playbackQueue.isNotEmpty() && nextTrackInQueue == null) {
                    state.playbackQueue[0]
                } else {
                    nextTrackInQueue
                },
                applyImmediate = true,
                playOnStart = true
            )
        }
    }

    class SetOffline(val offline: Boolean) :
        PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            return state.copy(applyImmediate = false, isOffline = offline)
        }
    }

    class ErrorAction constructor(val error: Throwable? = null) : PlaybackAction() {
        override fun reduce(state: PlaybackState): PlaybackState {
            // Storage failures anywhere in the cause chain keep the current track and only clear
            // applyImmediate.
            if (error.isStorageError()) {
                return state.copy(applyImmediate = false)
            }

            val isOffline = state.isOffline

            // Other errors move on as AdvanceTrack does. The difference is that REPEAT_ALL wraps
            // to the first track only if some track counts as available: saved on disk, or of
            // unknown saved state while offline. The track wrapped to may itself be unavailable.
            var nextTrack = findNextTrack(state.currentPlayingTrack, state.playbackQueue)

            when {
                state.repeat == RepeatMode.REPEAT_TRACK -> {
                    nextTrack = state.currentPlayingTrack
                }
                state.repeat == RepeatMode.REPEAT_ALL && nextTrack == null -> {
                    // Repeat from beginning if end of list is reached
                    nextTrack = if (state.playbackQueue.count { mediaPlayerTrack ->
                            mediaPlayerTrack.trackInfo.isSavedOnDisk ?: isOffline
                        } > 0) {
                        state.playbackQueue.first()
                    } else {
                        null
                    }
                }
            }

            val hasNextTrack = nextTrack != null

            // Without a next track the current one stays. Under REPEAT_TRACK the failing track is
            // kept with applyImmediate false. playOnStart is left untouched.
            return state.copy(
                currentPlayingTrack = nextTrack ?: state.currentPlayingTrack,
                applyImmediate = hasNextTrack && state.repeat != RepeatMode.REPEAT_TRACK
            )
        }
    }

    companion object Factory {
        fun fromPlayerState(playerState: PlayerState): PlaybackAction {
            // PlayerError becomes ErrorAction carrying its throwable; every other player state
            // maps to AdvanceTrack.
            return when (playerState) {
                is PlayerState.PlayerError -> ErrorAction(playerState.throwable)
                else -> AdvanceTrack()
            }
        }
    }

    /**
     * Returns the following track, or null past the end. When the current track is missing from
     * the list, the index is -1 plus 1, so the first track is returned. With no current track, the
     * last track is returned. For example, [A, B, C] from B gives C and from C gives null.
     */
    protected fun findNextTrack(
        currentTrack: MediaPlayerTrack?,
        trackList: List<MediaPlayerTrack>
    ): MediaPlayerTrack? {

        if (trackList.isEmpty()) {
            return null
        }

        currentTrack?.let {
            val currentIndex = trackList.indexOfFirst { it.trackInfo === currentTrack.trackInfo }
            return if ((currentIndex + 1) < trackList.size) {
                trackList[currentIndex + 1]
            } else {
                null
            }
        }

        return trackList.last()
    }

    /**
     * Returns the preceding track, wrapping from the first track, or from a track missing from the
     * list, to the last. Offline, it walks back to the nearest track whose isSavedOnDisk is true
     * or null, falling back to the first track. For example, offline [A, B, C] from C with B
     * unsaved gives A. The wrap ignores saved state, and no current track gives null.
     */
    protected fun findPreviousTrack(
        currentTrack: MediaPlayerTrack?,
        trackList: List<MediaPlayerTrack>,
        playOffline: Boolean
    ): MediaPlayerTrack? {

        if (trackList.isEmpty()) {
            return null
        }

        currentTrack?.let {
            val currentIndex = trackList.indexOfFirst { it.trackInfo === currentTrack.trackInfo }
            return if ((currentIndex - 1) >= 0) {
                if (playOffline) {
                    for (ix in (currentIndex - 1) downTo 0) {
                        val track = trackList[ix].trackInfo

                        if (track.isSavedOnDisk ?: true) {
                            return trackList[ix]
                        }
                    }

                    return trackList[0]
                } else {
                    trackList[currentIndex - 1]
                }
            } else {
                trackList[trackList.size - 1]
            }
        }

        return null
    }

    /**
     * Recurses through cause; true if this throwable or any cause is NoExternalStorageException or
     * NoFreeSpaceException.
     */
    internal fun Throwable?.isStorageError(): Boolean {
        if (this == null) {
            return false
        }

        val isStorageError = this is NoExternalStorageException ||
                this is NoFreeSpaceException

        if (isStorageError) {
            return true
        }

        return this.cause.isStorageError()
    }

    /**
     * SetQueue uses this to drop tracks whose URI equals Uri.EMPTY.
     */
    internal fun Uri.isNonEmptyUri(): Boolean {
        return this != Uri.EMPTY
    }
}
