/*
 * Keeps a queue of playlist ids to refresh and fetches them one at a time. Public methods push
 * reducers into actions; a scan folds them into a RefreshState published on states. A state
 * flagged applyImmediately drives a fetch for currentId, and once that finishes, fails or is
 * skipped, a RemoveFromQueueAction feeds back into actions and picks the next id. Adding A then B
 * gives queue [B, A] with A current; removing A makes B current and fetched.
 */
package com.brirario.domain.state.reducers

import com.brirario.data.model.Show
import com.brirario.data.module.RemoteDataSource
import com.brirario.domain.core.upsertPlaylist
import com.brirario.domain.core.useRealm
import com.brirario.domain.mapping.EntityMapper
import util.log.AppLogger
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.Subject

class PlaylistRefresher(
        val realmScheduler: Scheduler,
        val apiService: RemoteDataSource
) {
    //Вход очереди событий
    private val actions: Subject<StateReducer, StateReducer> = PublishSubject.create<StateReducer>().toSerialized()
    //Выход очереди событий
    private val states: BehaviorSubject<RefreshState> = BehaviorSubject.create<RefreshState>()

    /**
     * The scan starts from an empty RefreshState and applies reducers in arrival order; the
     * serialized subject keeps onNext calls from several threads from interleaving.
     */
    init {
        actions.asObservable()
                .observeOn(Schedulers.io())
                .scan(RefreshState(), { state, reducer ->
                    reducer.reduce(state)
                })
                .subscribe {
                    states.onNext(it)
                }

        // switchMap drops a fetch still running when a newer applyImmediately state arrives.
        states.asObservable()
                .filter { it.applyImmediately }
                .observeOn(realmScheduler)
                .switchMap { state ->
                    var needRefresh = state.currentId != null
                    // Only a Show already stored with that remoteId and marked isFeatured is
                    // fetched; others are skipped.
                    if (needRefresh) {
                        useRealm { realm ->
                            val playlist = realm.where(Show::class.java).equalTo("remoteId", state.currentId).findFirst()
                            needRefresh = playlist != null && playlist.isFeatured
                        }
                    }

                    if (needRefresh) {
                        AppLogger.d("start get playlist ${state.currentId} thread ${Thread.currentThread().name}")
                        Observable.just(state.currentId!!)
                                .observeOn(Schedulers.io())
                                .flatMap { apiService.getPlaylist(it) }
                                .filter { it != null }
                                .map { EntityMapper.instance.toDomain(it)!! }
                                .observeOn(realmScheduler)
                                .doOnNext { playlist ->
                                    useRealm { realm ->
                                        realm.executeTransaction {
                                            // isFeatured is cleared after the upsert, so the check
                                            // above skips this playlist until something sets it
                                            // again.
                                            val toDbPlaylist = realm.upsertPlaylist(playlist)
                                            toDbPlaylist.isFeatured = false
                                            toDbPlaylist.rank = playlist.revision
                                        }
                                    }
                                }
                                .map { state.currentId!! }
                                .onErrorResumeNext {
                                    AppLogger.e(it, it.message)
                                    return@onErrorResumeNext Observable.just(state.currentId!!)// skip error
                                }
                    } else {
                        AppLogger.d("Skip get request for playlist ${state.currentId}")
                        // A state with no currentId, as after ClearQueueAction, emits null, which
                        // RemoveFromQueueAction accepts.
                        return@switchMap Observable.just(state.currentId)
                    }
                }
                .observeOn(Schedulers.io())
                .subscribe {
                    AppLogger.d("Get playlist $it successful!")
                    actions.onNext(RemoveFromQueueAction(it))
                }
    }

    fun refreshPlaylist(id: String) {
        AppLogger.d("refreshPlaylistForLeafScreen")
        actions.onNext(AddToQueueAction(id))
    }

    fun refreshStalePlaylists() {
        AppLogger.d("refreshStalePlaylists")
        actions.onNext(StaleItemsReducer())
    }

    fun stopQueue() {
        AppLogger.d("stopQueue")
        actions.onNext(ClearQueueAction())
    }

    /**
     * queue holds ids newest first; currentId is the id being refreshed; applyImmediately lets a
     * state reach the fetch pipeline.
     */
    data class RefreshState(val queue: List<String> = emptyList(), val currentId: String? = null, val applyImmediately: Boolean = false)
}
