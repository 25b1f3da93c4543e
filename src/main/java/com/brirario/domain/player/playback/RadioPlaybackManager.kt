/*
 * Coordinates playback, radio sessions, short previews and track downloads by forwarding calls to
 * DefaultPlayerController, SneakPlayer and DownloadQueue. The current PlaybackContext lives in a
 * BehaviorSubject: radio contexts block next, previous and seek, and force online mode. Start and
 * stop signals pass through a PublishSubject and reach the PlayerCallbacks service after
 * deduplication. The init block wires all reactive behaviour: storage eject and each logout
 * emission clean up, and a missing token stops playback until a profile state returns. Main-queue
 * changes drive prefetching, radio extension near the queue's end, and queueing of tracks already
 * saved on disk.
 */
package com.brirario.domain.player.playback

import com.brirario.data.module.NetworkStateObservable
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.core.RadioUrlBuilder
import com.brirario.domain.core.toUri
import com.brirario.domain.downloadqueue.DownloadQueue
import com.brirario.domain.downloadqueue.model.TrackItem
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.interactor.GetRadioWithSignInUseCase
import com.brirario.domain.interactor.TrackDownloadedChecker
import com.brirario.domain.interactor.injected.AuthStateUseCase
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.RadioModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.PlayerCallbacks
import com.brirario.domain.player.StorageEjectUseCase
import com.brirario.domain.player.playback.model.PlaybackState as QueueState
import com.brirario.domain.player.datasource.isHttpUri
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player.video.RepeatMode
import com.brirario.domain.storage.FileMap
import util.log.AppLogger
import rx.Observable
import rx.Scheduler
import rx.observers.Subscribers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import kotlin.math.abs


class RadioPlaybackManager(private val player: DefaultPlayerController,
                           private val sneakPlayer: SneakPlayer,
                           private val downloadQueue: DownloadQueue,
                           private val radioData: RadioUrlBuilder,
                           networkStateObservable: NetworkStateObservable,
                           observeLogOutUseCase: AuthStateUseCase,
                           getRadioTracksUseCase: GetRadioWithSignInUseCase,
                           serviceProvider: PlayerCallbacks,
                           downloadStatus: TrackDownloadedChecker,
                           realmScheduler: Scheduler,
                           observeMediaStorageEjectUseCase: StorageEjectUseCase,
                           stateMachine: AuthController):PlayerController {

    /**
     * True only when the main player was playing as a preview began; endSneakPeek resumes only
     * then, and cancelSneakPeek clears it.
     */
    private var resumeAfterSeek = false
    /**
     * Seeded with UnknownContext, so session has a value before any origin is set; cleanUp resets
     * it to the same value.
     */
    private val playbackOriginSubject: BehaviorSubject<PlaybackContext> = BehaviorSubject.create(PlaybackContext.UnknownContext())
    /**
     * No replay; the init subscriber drops repeats, so a run of START signals calls onStart once
     * until a STOP arrives.
     */
    private val playbackStateSubject = PublishSubject.create<PlaybackState>()
    enum class PlaybackState { START, STOP }
    /**
     * Holds the radio URL of the category, not the station id; empty disables the radio-extension
     * pipeline in init.
     */
    private var radioId:String = EMPTY

    override fun addTracks(tracks: List<TrackModel>) {
        AppLogger.d("saveTracks")
        // All tracks are wrapped as TrackItem and passed to the queue in a single add call.
        downloadQueue.add(tracks.map(::TrackItem))
    }

    override fun addTrack(track: TrackModel) {
        AppLogger.d("saveTrack")
        downloadQueue.add(TrackItem(track))
    }

    override fun removeTrack(track: TrackModel) {
        AppLogger.d("removeTrackFromDownload")
        downloadQueue.remove(TrackItem(track))
    }

    override fun removeTracks(tracks: List<TrackModel>) {
        AppLogger.d("removeTracksFromDownload")
        // Each track goes through removeTrack, so one remove call per track.
        tracks.forEach(::removeTrack)
    }

    fun cancelDownload(tracks: List<TrackModel>) {
        AppLogger.d("cancelDownload")
        // Cancels active downloads per track, unlike removeTrack, which calls remove on the queue.
        tracks.forEach { downloadQueue.cancelDownload(TrackItem(it)) }
    }

    fun observePlayerQueue(): Observable<QueueState> = this.player.observePlayerQueue()

    fun observePlayerState(): Observable<PlayerState> = this.player.observePlayerState()

    /**
     * Reports the preview player's queue state; the main player's queue comes from
     * observePlayerQueue.
     */
    override val queueState: Observable<QueueState>
        get() = sneakPlayer.observeState()

    override val playerStates: Observable<PlayerState>
        get() = sneakPlayer.observePlayerState()

    override val session: PlaybackContext
        get() = playbackOriginSubject.value

    fun observePlaybackOrigin(): Observable<PlaybackContext> = playbackOriginSubject.asObservable()


    /**
     * Ignored for radio sessions; playPrevious and seekTo use the same guard.
     */
    fun playNext() {
        if (session !is PlaybackContext.Radio) {
            player.playNextTrack()
        }
    }

    fun playPrevious() {
        if (session !is PlaybackContext.Radio) {
            player.playPreviousTrack()
        }
    }

    fun toggleRepeat() = player.toggleRepeat()

    fun toggleShuffle() = player.toggleShuffle()

    /**
     * radioId is cleared so the radio-extension pipeline filters out this queue, and the origin is
     * set before the queue changes.
     */
    fun playTracks(trackModelList: List<TrackModel>, index: Int, origin: PlaybackContext) {
        setPlaybackOrigin(origin)
        radioId = EMPTY
        this.player.setPlaybackQueue(trackModelList,index)
        signalStart()
    }

    /**
     * The radioId argument only names the station in the context, while this.radioId takes the
     * category URL used to fetch more tracks.
     */
    fun playRadio(radioId:String,category: CategoryModel, trackModelList: List<TrackModel>) {
        setPlaybackOrigin(PlaybackContext.Radio.StationRadio(id = radioId, category = category))
        this.radioId = category.radioUrl
        startPlayback(trackModelList)
    }

    /**
     * The built URL is stored both in radioId and in the context's category, so the match check
     * before adding radio tracks succeeds.
     */
    fun playRadioFromTrack(radioId:String,trackModelList: List<TrackModel>, trackId: String) {
        val category = radioData.buildRadioUrl(trackId)
        setPlaybackOrigin(PlaybackContext.Radio.TrackRadio(id = radioId,category = CategoryModel(radioUrl = category)))
        this.radioId = category
        startPlayback(trackModelList)
    }

    fun pause() {
        player.pause()
        // Emits START rather than STOP, so a pause leaves the service callbacks in their started
        // state.
        signalStart()
    }

    fun restartOrPlayPrevious() {
        if (session !is PlaybackContext.Radio) {
            // A null state falls to playPreviousTrack; e.g. position 3000 goes to the previous
            // track, 5000 seeks to 0.
            val state = player.getCurrentPlayerState()
            // past the first 5 seconds the current track starts over instead
            if (state != null && state.position >= 5000) {
                player.seekTo(0)
            } else {
                player.playPreviousTrack()
            }
            signalStart()
        }
    }

    fun addTrackToQueue(trackModel: TrackModel) {
        player.playTrack(trackModel)
        signalStart()
    }

    fun skipToIndex(index: Int) {
        player.playTrackAt(index)
        signalStart()
    }

    fun resume() {
        player.play()
        signalStart()
    }

    fun stopPlayback() {
        // Sends no signal itself; cleanUp emits STOP before calling it.
        player.stop()
    }

    fun seekTo(position: Long) {
        if (session !is PlaybackContext.Radio) {
            player.seekTo(position)
            signalStart()
        }
    }

    fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    /**
     * Emits the progress map only when the track is in both filesMap and downloadingFilesList, its
     * task has Priority.Download and more than one chunk is marked true; every other case maps to
     * an empty FileMap, so prefetch tasks never show progress.
     */
    fun observeDownloadStatus(track: TrackModel): Observable<FileMap> {
        val fileInfo = TrackItem(track)
        return downloadQueue.observeState().map {
            val isDownloading = it.filesMap.containsKey(fileInfo) && it.downloadingFilesList.contains(fileInfo)
            if (isDownloading) {
                val task = it.tasks.firstOrNull { task -> task.file == fileInfo }
                // A missing entry yields an empty map, whose chunk count of 0 fails the check
                // below.
                val progressMap = it.filesMap[fileInfo] ?: FileMap.getEmpty()
                when {
                    (task?.priority == Priority.Download) && progressMap.chunkList.filter { (key, value) -> value }.size > 1 -> {
                        progressMap
                    }
                    else -> FileMap.getEmpty()
                }
            } else {
                FileMap.getEmpty()
            }
        }
    }

    fun observeDownloadQueue(): Observable<State> = downloadQueue.observeState()


    /**
     * STOP is signalled before stopping; resetting the origin also makes the connectivity
     * subscription reapply offline mode.
     */
    fun cleanUp() {
        signalStop()
        stopPlayback()
        downloadQueue.cleanDownloadQueue()
        player.cleanUpQueue()
        radioId = EMPTY
        playbackOriginSubject.onNext(PlaybackContext.UnknownContext())
    }

    fun signalStop() {
        playbackStateSubject.onNext(PlaybackState.STOP)
    }

    fun signalStart() {
        playbackStateSubject.onNext(PlaybackState.START)
    }

    fun startSneakPeek(track: TrackModel) {
        // Read before stopPlayback so the flag reflects the state from before the preview.
        resumeAfterSeek = isPlaying

        stopPlayback()
        sneakPlayer.loadTrack(track)
    }

    fun endSneakPeek() {
        // Also called from init whenever the preview player's playWhenReady turns false.
        sneakPlayer.reset()
        if (resumeAfterSeek) {
            resume()
        }
    }

    fun cancelSneakPeek() {
        // Clearing first means any later endSneakPeek, including one from the preview player's
        // state stream, will not resume.
        resumeAfterSeek = false
        sneakPlayer.reset()
    }

    val isPlaying: Boolean get() {
        // No player state counts as not playing.
        return player.getCurrentPlayerState()?.playWhenReady ?: false
    }



    /**
     * Radio always starts with repeat off, shuffle off and the list set without a start index.
     */
    private fun startPlayback(list: List<TrackModel>) {
        player.setRepeat(RepeatMode.OFF)
        player.setShuffle(false)
        player.setPlaybackQueue(list)
        signalStart()
    }

    fun setPlaybackOrigin(origin: PlaybackContext) {
        playbackOriginSubject.onNext(origin)
    }

    init {
        observeMediaStorageEjectUseCase.execute(Unit, Subscribers.create<Unit> { cleanUp() })
        // For each true value, the current playWhenReady is read once, STOP is emitted and
        // playback stops. The stream then waits for a ProfileState; an auth event first, or
        // completion, yields false, so playback resumes only if it was playing and the profile
        // came back.
        stateMachine.observeTokenMissing()
                .filter { it }
                .flatMap {
                    player.observePlayerState().first().map { it.playWhenReady }
                }
                .doOnNext {
                    playbackStateSubject.onNext(PlaybackState.STOP)
                    stopPlayback()
                }.flatMap { wasPlaying ->
                    // wait for the profile state, give up on the next auth event
                    stateMachine.observeState()
                            .filter { it is AuthState2.ProfileState }
                            .map { wasPlaying }
                            .takeUntil(stateMachine.observeAuthEvents().map { false })
                            .firstOrDefault(false)
                }.subscribe {
                    if(it) resume()
                }


        // Repeated signals are dropped, so each change alternates between onStop and onStart.
        playbackStateSubject.asObservable().distinctUntilChanged().subscribe {
            when {
                it == PlaybackState.STOP -> serviceProvider.onStop()
                else -> serviceProvider.onStart()
            }
        }


        // prefetch streamed tracks close to the current one
        player.observePlayerQueue()
                .map { state ->
                    val index = state.playbackQueue.indexOf(state.currentPlayingTrack)
                    // Keeps distinct HTTP tracks other than the current one whose position in the
                    // filtered list is within 4 of the current index in the full queue; index 10
                    // keeps filtered positions 6 to 14, and a missing track (index -1) keeps 0 to
                    // 3. Prefetch runs only when this list changes.
                    state.playbackQueue
                            .distinct()
                            .filter { it.trackInfo != state.currentPlayingTrack?.trackInfo }
                            .filter {
                                it.trackInfo.toUri().isHttpUri()
                            }.filterIndexed { indexInner, _ -> abs(indexInner - index) < 5 }
                }
                .distinctUntilChanged()
                .map { it.map { item -> TrackItem(item.trackInfo) } }
                .subscribe {
                    downloadQueue.prefetch(it)
                }

        player.observePlayerQueue()
            .filter {
                // Only radio sessions are extended; other contexts end here.
                session is PlaybackContext.Radio
            }.flatMap {
                // At the end of a radio queue, playback wraps to index 0 and this emission is
                // dropped.
                if(it.isAtEndOfQueue()){
                    skipToIndex(0)
                    Observable.empty<QueueState>()
                } else Observable.just(it)
            }.filter {
                radioId.isNotEmpty()
            }.filter { state ->
                // load more radio tracks once the second to last one is playing
                val activeTrack = state.currentPlayingTrack
                val playOrder = state.playbackQueue
                // Fires when the last entry matching the current track and its position sits
                // second to last; in a 20-item queue, at index 18.
                playOrder.indexOfLast { it == activeTrack && it.position == activeTrack?.position } == playOrder.size - 2
            }.concatMap {
                // concatMap runs requests one at a time; a failure becomes an empty RadioModel
                // that the next filter drops, keeping the stream alive.
                getRadioTracksUseCase.getRadio(radioId)
                    .doOnError { AppLogger.e(it, "Can't load additional tracks for radio") }
                    .onErrorReturn { RadioModel() }

            }
            .filter { radio ->
                radio.tracks.isNotEmpty() &&
                radioId.isNotEmpty() &&
                    radioId == (session as? PlaybackContext.Radio)?.category?.radioUrl
            }
            .subscribe {
                // Reached only for non-empty results while radioId still equals the current radio
                // context's URL, so tracks fetched for an earlier station are discarded.
                player.addTracks(it.tracks)
            }

        player.observePlayerQueue()
                .map { state ->
                    val index = state.playbackQueue.indexOf(state.currentPlayingTrack)
                    // Same window as the prefetch pipeline, but keeps the current track, and each
                    // track is checked on realmScheduler.
                    state.playbackQueue
                            .distinct()
                            .filter {
                                it.trackInfo.toUri().isHttpUri()
                            }.filterIndexed { indexInner, _ -> abs(indexInner - index) < 5 }
                            .map { it.trackInfo }
                }
                .distinctUntilChanged()
                .flatMap { Observable.from(it) }
                .flatMap { trackInfo ->
                    downloadStatus.isDownloaded(trackInfo)
                            .subscribeOn(realmScheduler)
                            .observeOn(realmScheduler)
                            .map {
                                // Stores the result on the shared trackInfo object itself before
                                // passing it on.
                                trackInfo.isSavedOnDisk = it
                                trackInfo
                            }
                }
                .filter { it.isSavedOnDisk ?: false }
                .subscribe {
                    // Only tracks whose isSavedOnDisk is true are queued; null counts as false.
                    downloadQueue.add(TrackItem(it))
                }

        // Each distinct preview state with playWhenReady false ends the preview.
        sneakPlayer.observePlayerState()
                .distinctUntilChanged()
                .filter { !it.playWhenReady }
                .subscribe {
                    endSneakPeek()
                }

        // offline mode never applies while a radio is playing
        Observable.combineLatest(networkStateObservable.observeState().map { !it.connectivityState.isConnected }.distinctUntilChanged(),
                playbackOriginSubject) { isOffline: Boolean, origin: PlaybackContext -> Pair(isOffline, origin) }
                .subscribe { (isOffline, origin) ->
                    if (origin is PlaybackContext.Radio) {
                        player.setOffline(false)
                        downloadQueue.setOffline(false)
                    } else {
                        // combineLatest also reruns this on each origin change, e.g. leaving a
                        // radio for an album while disconnected turns offline mode on.
                        player.setOffline(isOffline)
                        downloadQueue.setOffline(isOffline)
                    }
                }

        // Each auth state emitted by this use case triggers a full cleanUp.
        observeLogOutUseCase.execute(Unit, Subscribers.create<AuthState2> { cleanUp() })
    }

}
