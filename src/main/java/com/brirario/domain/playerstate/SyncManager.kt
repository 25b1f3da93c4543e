/*
 * Runs sync as a small state machine: each request is a SyncReducer pushed into a serialized
 * subject and folded by scan into a BehaviorSubject of SyncState. A second subscription on those
 * states starts runRound whenever a state goes into progress. start turns sign-in, network,
 * library-marker and interval streams into START or OFFLINE requests, and requestCancel pushes
 * CANCEL. A round reads playlist uploads and builds its request on realmScheduler, makes network
 * calls on the io scheduler, then applies the answer back on realmScheduler, so all Realm work
 * stays on one scheduler. finishRound then reads the flag the round emitted, together with the
 * current state, to decide whether another START follows.
 */
package com.brirario.domain.playerstate

import android.content.Context
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventBatch
import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.entity.sync.SyncPayload
import com.brirario.data.entity.sync.SyncPlaylist
import com.brirario.data.mapper.model.SyncObjectStore
import com.brirario.data.model.Bookmark
import com.brirario.data.model.CachedItem
import com.brirario.data.model.Show
import com.brirario.data.module.NetworkStateObservable
import com.brirario.data.module.RemoteDataSource
import com.brirario.data.module.isIoException
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.AutoAddMode
import com.brirario.domain.core.addPlaybackHistory
import com.brirario.domain.core.addPlaylistToLibrary
import com.brirario.domain.core.addTrackToLibrary
import com.brirario.domain.core.applyUploadResult
import com.brirario.domain.core.markArtistFollowed
import com.brirario.domain.core.markArtistUnfollowed
import com.brirario.domain.core.markUserFollowed
import com.brirario.domain.core.removeSnapshotByRemoteId
import com.brirario.domain.core.removeTrackFromLibrary
import com.brirario.domain.core.saveSnapshot
import com.brirario.domain.core.syncFollowedPlaylist
import com.brirario.domain.core.unfollowUser
import com.brirario.domain.core.updatePlaybackPosition
import com.brirario.domain.core.updateSnapshotFields
import com.brirario.domain.core.upsertPlaylist
import com.brirario.domain.core.upsertUser
import com.brirario.domain.core.useRealm
import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import com.brirario.domain.mapping.toProfileEntity
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.PlaybackHistoryModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.model.UserModel
import com.brirario.domain.player.playback.PlayerController
import com.brirario.domain.state.reducers.PlaylistRefresher
import util.log.AppLogger
import io.realm.Realm
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.Subscriptions
import java.util.concurrent.TimeUnit

/**
 * Keeps the local library and the server in step through the sync/ endpoint.
 *
 * A round uploads the playlists created or changed here, sends the recorded library changes
 * (the [CachedItem] markers) of every [SyncEventType] with the last timestamp of that type, applies
 * the events the server returns to Realm, stores the new timestamps and marks what was sent as
 * synced. Rounds start while signed in and online: on [start], on each recorded library change and
 * every foreground or background interval. Requests go through [SyncReducer]s, so a request that
 * arrives during a round makes one more round follow it, and [requestCancel] drops a pending round.
 */
class SyncManager(
        private val realmScheduler: Scheduler,
        private val preferences: AppPreferences,
        private val remoteDataSource: RemoteDataSource,
        private val playerController: PlayerController,
        private val playlistRefresher: PlaylistRefresher,
        private val networkStateObservable: NetworkStateObservable,
        private val authController: AuthController,
        private val appBackgroundObserver: AppBackgroundObserver,
        private val context: Context,
        private val syncObjectStore: SyncObjectStore
) {

    /**
     * Both defaults are only fallbacks passed to the preference getters in observeIntervals.
     */
    companion object {
        /** Defaults of the sync intervals, in milliseconds, while no interval is stored. */
        private const val syncIntervalFg = 15 * 60 * 1000L
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, one hour, against 900,000 ms (15 minutes) for the
         * foreground.
         */
        private const val syncIntervalBg = 60 * 60 * 1000L
    }

    /** One step of the sync state; the steps are applied in order, one at a time. */
    interface SyncReducer {
        /**
         * Must return the next state from the given one; reduce runs inside scan, one call at a
         * time, in dispatch order.
         */
        fun reduce(state: SyncState): SyncState
    }

    /**
     * START is a round asked for by the app, OFFLINE a round run while the app is in the
     * background, CANCEL a round dropped by [requestCancel].
     */
    enum class SyncCommand { START, OFFLINE, CANCEL }

    /**
     * [lastFetchTimeValid] is true while what the running round fetches is still current; a
     * request that arrives during the round clears it.
     */
    data class SyncState(val command: SyncCommand,
                         val isInProgress: Boolean,
                         val lastFetchTimeValid: Boolean) {

        /**
         * Same as the data-class copy with every field defaulted; only the named arguments change.
         */
        fun copyState(command: SyncCommand = this.command,
                      isInProgress: Boolean = this.isInProgress,
                      lastFetchTimeValid: Boolean = this.lastFetchTimeValid) =
                copy(command = command, isInProgress = isInProgress, lastFetchTimeValid = lastFetchTimeValid)
    }

    /** A playlist to upload: created here (add) or changed here (update). */
    private class PlaylistUpload(val localId: String, val remoteId: String?, val action: String, val body: SyncPlaylist)

    /** The request of a round with the action of each marker it carries, by marker id. */
    private class SyncRequest(val body: SyncEventList, val sent: Map<String, String>)

    /**
     * Serialized because dispatch is called from the trigger streams, the io callbacks and
     * realmScheduler; scan needs onNext calls that never overlap.
     */
    private val actions: Subject<SyncReducer, SyncReducer> = PublishSubject.create<SyncReducer>().toSerialized()
    /**
     * Starts not in progress, so no round runs until a reducer puts the state into progress.
     */
    private val states: BehaviorSubject<SyncState> =
            BehaviorSubject.create(SyncState(SyncCommand.START, isInProgress = false, lastFetchTimeValid = false))
    /**
     * Empty at first so the first unsubscribe in start does nothing; each start replaces it.
     */
    private var triggers: Subscription = Subscriptions.empty()

    /**
     * scan emits its seed before any reducer, and skip(1) keeps that copy of the current state
     * from being pushed back into states. The second chain compares only command and isInProgress,
     * so a change of lastFetchTimeValid alone neither restarts nor ends the running round. Any
     * other change makes switchMap drop the round still running.
     */
    init {
        // Reducers run in the order they were sent, so the state read after a dispatch is final.
        actions.asObservable()
                .scan(states.value, { state, reducer -> reducer.reduce(state) })
                .skip(1)
                .subscribe(states)

        // A round runs for each state that goes into progress; leaving progress (a cancel)
        // unsubscribes the round still running.
        states.asObservable()
                .distinctUntilChanged { state: SyncState -> Pair(state.command, state.isInProgress) }
                .switchMap { state: SyncState ->
                    if (state.isInProgress) runRound().doOnNext { more -> finishRound(more) }
                    else Observable.empty<Boolean>()
                }
                .subscribe({}, { AppLogger.e(it, "sync stopped") })
    }

    /** Starts syncing: one round now, then on every library change and interval while signed in and online. */
    fun start() {
        AppLogger.d("SyncManager start")
        // Calling start again replaces the old triggers instead of adding a second set.
        triggers.unsubscribe()
        // Only a switch between signed in and signed out passes on, not every auth state change.
        val signedIn = authController.observeState().map { isSignedIn(it) }.distinctUntilChanged()
        val online = networkStateObservable.observeState().map { it.isOnline }.distinctUntilChanged()
        // combineLatest waits for one value from each stream, so nothing is requested before both
        // sign-in and network have reported.
        triggers = Observable.combineLatest(signedIn, online, { isSignedIn, isOnline -> isSignedIn && isOnline })
                .distinctUntilChanged()
                .switchMap { canSync ->
                    if (canSync) {
                        // The just(false) gives a foreground round at once whenever syncing
                        // becomes possible; the intervals first fire only after one full interval.
                        Observable.merge(Observable.just(false), observeLibraryChanges(), observeIntervals())
                    } else {
                        // Losing sign-in or network drops the round in progress, and switchMap
                        // ends the library and interval streams.
                        requestCancel()
                        Observable.empty<Boolean>()
                    }
                }
                .subscribe({ background -> dispatch(if (background) OfflineAction() else StartAction()) },
                        { AppLogger.e(it, "sync triggers stopped") })
    }

    /** Drops the round in progress, if any, and the playlist refreshes still queued. */
    fun requestCancel() {
        // Cancels the state first, then stops the refresh queue.
        AppLogger.d("SyncManager requestCancel")
        dispatch(CancelAction())
        // Stops the refreshes that refreshStalePlaylists may have queued.
        playlistRefresher.stopQueue()
    }

    /**
     * Can be called from any thread; the serialized subject orders the calls.
     */
    private fun dispatch(reducer: SyncReducer) {
        actions.onNext(reducer)
    }

    /** Signed in: every state that signing out leaves. */
    private fun isSignedIn(state: AuthState2) = when (state) {
        // Any state not listed, including states added later to AuthState2, counts as signed out.
        AuthState2.ProfileState, AuthState2.PasswordState, AuthState2.ResetState,
        AuthState2.VerifyState, AuthState2.ConsentState -> true
        else -> false
    }

    /** Emits (false, a foreground request) whenever a library change is recorded and not yet synced. */
    private fun observeLibraryChanges(): Observable<Boolean> = Observable
            .defer {
                // Opened inside defer and on realmScheduler, so each subscription gets its own
                // Realm instance on that scheduler's thread. It is closed there on unsubscribe,
                // because Realm instances belong to the thread that opened them.
                val realm = Realm.getDefaultInstance()
                realm.where(CachedItem::class.java).findAll().asObservable().doOnUnsubscribe { realm.close() }
            }
            .subscribeOn(realmScheduler)
            .unsubscribeOn(realmScheduler)
            .filter { markers -> markers.any { !it.isSynced } }
            .map { false }

    /** Emits on every sync interval: the foreground one or, marked true, the background one. */
    private fun observeIntervals(): Observable<Boolean> = appBackgroundObserver.observeLifecycle()
            .switchMap { lifecycle ->
                val background = lifecycle == AppBackgroundObserver.LifecycleState.Background
                // Read from preferences at each lifecycle change, so a newly stored interval takes
                // effect at the next switch between foreground and background.
                val interval = if (background) preferences.getSyncIntervalBg(syncIntervalBg)
                else preferences.getSyncIntervalFg(syncIntervalFg)
                // switchMap restarts the timer at every lifecycle change, so after a switch the
                // first tick comes one full interval later.
                Observable.interval(interval, interval, TimeUnit.MILLISECONDS).map { background }
            }

    /**
     * Ends a round; another follows when the server has more events than it sent or when a
     * request came in while the round ran.
     */
    private fun finishRound(more: Boolean) {
        // Read before the finish is dispatched. For example, more = false, command START and
        // lastFetchTimeValid false means a request came during the round, so another one runs;
        // with lastFetchTimeValid true none follows.
        val state = states.value
        val again = more || (state.command == SyncCommand.START && !state.lastFetchTimeValid)
        // The finish goes through the same stream before the new start, so the two reduce in that
        // order.
        dispatch(SyncFinishedAction())
        if (again) dispatch(StartAction())
    }

    /** One round; emits whether the server holds more events than it sent, or nothing on failure. */
    private fun runRound(): Observable<Boolean> = Observable
            .fromCallable { useRealm { findPlaylistUploads(it) } }
            .subscribeOn(realmScheduler)
            .flatMap { uploads -> Observable.from(uploads).concatMap { uploadPlaylist(it) }.toList() }
            .observeOn(realmScheduler)
            .map { _ -> useRealm { realm -> buildRequest(realm) } }
            .flatMap { request ->
                remoteDataSource.sync(request.body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(realmScheduler)
                        .map { applyPayload(it, request.sent) }
            }
            .doOnNext { networkStateObservable.onRequestSuccess() }
            .onErrorResumeNext {
                // Reached by a failure in reading Realm, in building the request, in the sync call
                // or in applying its answer; failed playlist uploads never get here because
                // uploadPlaylist swallows them.
                AppLogger.e(it, "sync failed")
                // Only I/O failures count against the network state; a server or parsing error
                // does not.
                if (it.isIoException()) networkStateObservable.onRequestFailed()
                // No value reaches finishRound on this path, so the round is ended here instead.
                dispatch(SyncFinishedAction())
                // Completing empty keeps the error from reaching the states subscription in init,
                // which would otherwise stop syncing for good.
                Observable.empty<Boolean>()
            }

    /** Playlists made here and not yet on the server, then those changed here since the last upload. */
    private fun findPlaylistUploads(realm: Realm): List<PlaylistUpload> {
        // Reads every Show in Realm each round; both lists come from this one result.
        val playlists = realm.where(Show::class.java).findAll()
        // No remote id means the server has never had this playlist, so it is created.
        val created = playlists.filter { it.remoteId == null }
                .map { PlaylistUpload(it.id, null, SyncActions.add, it.toSyncPlaylist()) }
        // A playlist already on the server goes up again only while its slug holds the update
        // action.
        val changed = playlists.filter { it.remoteId != null && it.slug == SyncActions.update }
                .map { PlaylistUpload(it.id, it.remoteId, SyncActions.update, it.toSyncPlaylist()) }
        // Created playlists go first, and concatMap in runRound uploads them one at a time in this
        // order.
        return created + changed
    }

    /**
     * Only the tracks' ids are sent, in list order.
     */
    private fun Show.toSyncPlaylist() = SyncPlaylist(title, rank, tracks.map { it.id })

    /** Sends one playlist and stores the server's answer; a failed upload is left for the next round. */
    private fun uploadPlaylist(upload: PlaylistUpload): Observable<Playlist> {
        // The remote id chooses between create and update, which matches how findPlaylistUploads
        // built the action.
        val request = if (upload.remoteId == null) remoteDataSource.createUserPlaylist(upload.body)
        else remoteDataSource.updateUserPlaylist(upload.remoteId, upload.body)
        // The request runs on io, and its answer is written to Realm on realmScheduler.
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(realmScheduler)
                .doOnNext { received -> useRealm { it.applyUploadResult(upload.localId, upload.action, received) } }
                .onErrorResumeNext {
                    // Completing empty lets concatMap go on with the next playlist and lets toList
                    // still emit, so the round continues.
                    AppLogger.e(it, "playlist upload failed")
                    Observable.empty<Playlist>()
                }
    }

    /** Every type goes out with its last timestamp and the changes recorded for it. */
    private fun buildRequest(realm: Realm): SyncRequest {
        // Every marker entity is stamped with this session; applyPayload compares the same token
        // to skip events this install made.
        val session = preferences.getSessionToken()
        // Maps each sent marker id to the action it held when it was sent, which applyPayload
        // later compares against.
        val sent = HashMap<String, String>()
        val batches = SyncEventType.values().map { type ->
            val markers = syncObjectStore.findAllSyncObjects(realm, type)
            // A marker id that appears under two types keeps the last action read.
            markers.forEach { sent[it.id] = it.url }
            // Every type is sent, even one with no markers, so the server returns the events after
            // that type's stored timestamp.
            type to SyncEventBatch(preferences.getLastSyncTime(type), markers.map { it.toProfileEntity(session) })
        }
        AppLogger.d("sync sends ${sent.size} changes")
        return SyncRequest(SyncEventList(batches), sent)
    }

    /**
     * Applies the events other sessions made, marks the sent changes synced (unless changed again
     * meanwhile) and keeps the timestamps. Returns whether a type has events left on the server.
     */
    private fun applyPayload(payload: SyncPayload, sent: Map<String, String>): Boolean {
        // Events with this session were made here and are already in Realm, so they are skipped
        // below.
        val session = preferences.getSessionToken()
        // Filled by the track handler during the transaction and handed to the player only after
        // it commits.
        val added = ArrayList<TrackModel>()
        val removed = ArrayList<TrackModel>()
        val handlers = createHandlers(preferences.getUserId(), added, removed)
        // The event writes and the synced marks sit in one transaction, so either all of them
        // commit or none do.
        useRealm { realm ->
            realm.executeTransaction {
                // A type with no handler in the map is skipped by the safe call, so its events are
                // dropped.
                payload.syncEntities.forEach { batch ->
                    // Another install's events carry no entity: a removal needs only the id.
                    batch.events.filter { it.session != session && (it.entity != null || it.type == SyncActions.remove) }
                            .forEach { handlers[batch.type]?.handle(realm, it) }
                }
                // A marker is marked synced only if its action still equals the one sent. A marker
                // changed to another action during the round stays unsynced and goes out next
                // round.
                sent.forEach { (id, action) ->
                    realm.where(CachedItem::class.java).equalTo("id", id).findFirst()
                            ?.takeIf { it.url == action }
                            ?.isSynced = true
                }
            }
            syncObjectStore.markAllSynced(realm)
        }
        // Timestamps are stored only after the Realm writes, so if those writes throw, the same
        // events are fetched again next round.
        payload.syncEntities.forEach { preferences.setLastSyncTime(it.type, it.batchTimestamp) }
        // Only a value the server sends is stored; a missing karaoke setting leaves the stored one
        // unchanged.
        payload.settings.karaoke?.idolIsActive?.let { preferences.setKaraokeIdolActive(it) }
        // Saved tracks follow the downloads setting, as when they are saved here.
        if (preferences.getDownloadsType() == AutoAddMode.All_SAVED_SONGS.ordinal && added.isNotEmpty()) {
            // Tracks added by other installs are queued only in the all-saved-songs downloads
            // mode.
            playerController.addTracks(added)
        }
        // Tracks removed elsewhere always go to the player, whatever the downloads mode.
        if (removed.isNotEmpty()) playerController.removeTracks(removed)
        playlistRefresher.refreshStalePlaylists()
        AppLogger.d("sync applied ${payload.syncEntities.sumOf { it.events.size }} events")
        // A type whose batch stops short of the server's latest timestamp has more events. For
        // example, batchTimestamp 100 with timestamp 250 gives true, and finishRound then requests
        // another round.
        return payload.syncEntities.any { it.batchTimestamp < it.timestamp }
    }

    /** A snap removed by another install: its remote id alone. */
    private fun snapOf(id: String) = SnapModel(id, user = UserModel(EMPTY, EMPTY), description = EMPTY,
            originalTrack = TrackModel(artist = ArtistModel(), album = AlbumModel()))

    /** How the server's events of each type reach Realm; none of them records a change to send back. */
    private fun createHandlers(userId: String,
                               added: MutableList<TrackModel>,
                               removed: MutableList<TrackModel>): Map<SyncEventType, RealmEventHandler<Nothing>> = mapOf(
            SyncEventType.TrackType to RealmEventHandler<TrackModel>(
                    { realm, track -> realm.addTrackToLibrary(track, emit = false); added.add(track) },
                    { realm, track -> realm.removeTrackFromLibrary(track, emit = false); removed.add(track) },
                    byId = { TrackModel(trackId = it, artist = ArtistModel(), album = AlbumModel()) }),
            SyncEventType.ArtistType to RealmEventHandler<ArtistModel>(
                    { realm, artist -> realm.markArtistFollowed(artist, emit = false) },
                    { realm, artist -> realm.markArtistUnfollowed(artist, emit = false) }, byId = { ArtistModel(it) }),
            SyncEventType.UserKaraokeType to RealmEventHandler<SnapModel>(
                    { realm, snap -> realm.saveSnapshot(snap) },
                    { realm, snap -> realm.removeSnapshotByRemoteId(snap, userId) },
                    { realm, snap -> realm.updateSnapshotFields(snap) }, byId = ::snapOf),
            SyncEventType.LikedKaraokeType to RealmEventHandler<SnapModel>(
                    { realm, snap -> realm.saveSnapshot(snap) },
                    { realm, snap -> realm.removeSnapshotByRemoteId(snap, userId) }, byId = ::snapOf),
            SyncEventType.CreatedPlaylistType to RealmEventHandler<PlaylistModel>(
                    { realm, playlist -> realm.upsertPlaylist(playlist) },
                    { realm, playlist -> realm.syncFollowedPlaylist(playlist, userId) },
                    { realm, playlist -> realm.upsertPlaylist(playlist) }, byId = { PlaylistModel(it) }),
            SyncEventType.FollowedPlaylistType to RealmEventHandler<PlaylistModel>(
                    { realm, playlist -> realm.addPlaylistToLibrary(playlist) },
                    { realm, playlist -> realm.syncFollowedPlaylist(playlist, userId) }, byId = { PlaylistModel(it) }),
            SyncEventType.UserFollow to RealmEventHandler<UserModel>(
                    { realm, user -> realm.markUserFollowed(user) },
                    { realm, user -> realm.unfollowUser(user, userId) }, byId = { UserModel(it, EMPTY) }),
            SyncEventType.UserProfile to RealmEventHandler<UserModel>(
                    { realm, user -> realm.upsertUser(user) },
                    { _, _ -> },
                    { realm, user -> realm.upsertUser(user) }),
            SyncEventType.PlaybackHistory to RealmEventHandler<PlaybackHistoryModel>(
                    { realm, history ->
                        // An entry already here (the same event fetched again) is not added twice.
                        if (realm.where(Bookmark::class.java).equalTo("id", history.id).findFirst() == null)
                            realm.addPlaybackHistory(history, sync = false)
                    },
                    { _, _ -> },
                    { realm, history -> realm.updatePlaybackPosition(history.id, history.order) })
    )
}
