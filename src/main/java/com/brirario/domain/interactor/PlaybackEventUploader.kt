/*
 * Uploads stored playback events to the remote service while the device is online, then reports
 * each accepted event to the analytics tracker and deletes it from the events Realm. Stored events
 * and network state are combined, and offline pairs are dropped. inProgressSubject lets only one
 * batch through at a time. An admitted batch is mapped to remote entities and posted chunk by
 * chunk on the io scheduler. The ids of each chunk the server accepts come back on scheduler,
 * where those rows are reported, deleted and the flag is cleared.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.PostPlaybackEventResponse
import com.brirario.data.entity.RemotePlaybackEvent
import com.brirario.data.model.PlayEvent
import com.brirario.data.module.isIoException
import com.brirario.data.module.NetworkState
import com.brirario.data.module.NetworkStateObservable
import com.brirario.data.module.RemoteDataSource
import com.brirario.domain.core.EventTracker
import com.brirario.domain.core.openEventsRealm
import com.brirario.domain.core.useRealm
import com.brirario.domain.mapping.toProfileDetails
import com.brirario.data.util.chunked
import util.log.AppLogger
import io.realm.RealmResults
import rx.Observable
import rx.Scheduler
import rx.functions.Action1
import rx.functions.Func0
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.UUID

class PlaybackEventUploader(
        scheduler: Scheduler,
        private val restApiService: RemoteDataSource,
        private val networkStateObservable: NetworkStateObservable,
        private val analyticsReporter: EventTracker
) : UseCase<Unit, Array<String>>(scheduler, scheduler) {

    /**
     * Busy flag, starting false: set true when a batch is admitted, set false after a chunk's rows
     * are deleted, on a request error or on a non-ok status; while it is true, new emissions are
     * dropped, not queued.
     */
    private val inProgressSubject = BehaviorSubject.create(false)

    companion object {
        // Passed as the size argument to chunked. It sits in the companion object, so every
        // instance shares it.
        private var timeoutMillis = 5000
    }

    /**
     * combineLatest emits again whenever the stored results or the network state change, so a
     * network change alone can start a new upload of the rows still stored.
     */
    override fun buildUseCaseObservable(param: Unit) = Observable
            .combineLatest(queryPlaybackEvents(), networkStateObservable.observeState(), PairCombiner)
            .filter(IsConnectedFilter)
            .flatMap {
                // For example, if the network goes offline and back online during an upload, the
                // new pair is discarded here rather than starting a second upload.
                if (inProgressSubject.value) {
                    Observable.empty<RealmResults<PlayEvent>>()
                } else {
                    inProgressSubject.onNext(true)
                    // Only the results go on; the network state was needed just for the filter.
                    Observable.just(it.first)
                }
            }
            .observeOn(scheduler)
            .map(ToEntitiesMapper)
            .observeOn(Schedulers.io())
            .flatMap {
                //sends data in chunks!
                Observable.from(it.asSequence().chunked(timeoutMillis).asIterable()).concatMap(Func1<List<RemotePlaybackEvent>, Observable<Array<String>>> {
                    AppLogger.d("thread 2 -> ${Thread.currentThread()}")
                    // Each chunk is posted with a fresh random UUID as the first argument of
                    // sendPlaybackEvents.
                    Observable.just(it)
                            .doOnNext(LogPostedEvents)
                            .zipWith(restApiService.sendPlaybackEvents(UUID.randomUUID().toString(), it), PairWithStatus)
                            .doOnError {
                                // IO failures are reported to networkStateObservable. EmptyOnError
                                // then swallows any error, so this chunk emits nothing, its rows
                                // stay stored, and concatMap goes on to the next chunk.
                                if (it.isIoException()) networkStateObservable.onRequestFailed()
                                inProgressSubject.onNext(false) }
                            .onErrorResumeNext(EmptyOnError)
                            .flatMap {
                                // On a non-ok status the chunk is dropped and the flag cleared, so
                                // its events remain in the Realm for a later attempt.
                                if (it.first.status == "ok") {
                                    Observable.just(it)
                                } else {
                                    inProgressSubject.onNext(false)
                                    Observable.empty<Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>>()
                                }
                            }
                            .takeUntil(IsStatusOk)
                            .map(ExtractIds)
                })
            }
            .observeOn(scheduler)
            .doOnNext {
                AppLogger.d("thread 3 -> ${Thread.currentThread()}")
                // Rows are matched by uuid against the accepted chunk's ids. They are reported
                // before the transaction deletes them, because deleted Realm objects can no longer
                // be read.
                openEventsRealm().use { realm ->
                    val realmList = realm.where(PlayEvent::class.java).`in`("uuid", it).findAll()
                    realmList.forEach { analyticsReporter.reportPlay(it.toProfileDetails()) }
                    realm.executeTransaction { realmList.deleteAllFromRealm() }
                }
                inProgressSubject.onNext(false)
            }

    /**
     * defer opens the Realm query only at subscription time, and the three scheduler calls keep
     * subscription, delivery and unsubscription on the same scheduler.
     */
    private fun queryPlaybackEvents(): Observable<RealmResults<PlayEvent>> = Observable
            .defer(LoadPlaybackEvents)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .unsubscribeOn(scheduler)

    object LoadPlaybackEvents : Func0<Observable<RealmResults<PlayEvent>>> {
        override fun call() = loadPlaybackEvents()

        private fun loadPlaybackEvents(): Observable<RealmResults<PlayEvent>> {
            AppLogger.d("thread 0 -> ${Thread.currentThread()}")
            return openEventsRealm()
                    .where(PlayEvent::class.java)
                    .findAll()
                    .asObservable()
                    .filter(HasLoadedItems)
        }
    }

    object PairCombiner : Func2<RealmResults<PlayEvent>, NetworkState, Pair<RealmResults<PlayEvent>, NetworkState>> {
        override fun call(t1: RealmResults<PlayEvent>, t2: NetworkState) = t1 to t2
    }

    object HasLoadedItems : Func1<RealmResults<PlayEvent>, Boolean> {
        /**
         * Passes only loaded, non-empty results, so an empty events table starts no upload.
         */
        override fun call(t: RealmResults<PlayEvent>) = t.isLoaded() && t.size > 0
    }

    object IsConnectedFilter : Func1<Pair<RealmResults<PlayEvent>, NetworkState>, Boolean> {
        override fun call(t: Pair<RealmResults<PlayEvent>, NetworkState>) = t.second.isOnline
    }

    object ToEntitiesMapper : Func1<RealmResults<PlayEvent>, List<RemotePlaybackEvent>> {
        override fun call(t: RealmResults<PlayEvent>): List<RemotePlaybackEvent> =
                t.map { RemotePlaybackEvent(it.uuid, it.licence, it.trackId,
                        it.originType, it.originId, it.userId) }
    }

    object LogPostedEvents : Action1<List<RemotePlaybackEvent>> {
        override fun call(t: List<RemotePlaybackEvent>) = AppLogger.d("post playback events")
    }

    object PairWithStatus : Func2<List<RemotePlaybackEvent>, PostPlaybackEventResponse, Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>> {
        /**
         * The order is swapped so the response comes first, which is what IsStatusOk and
         * ExtractIds read.
         */
        override fun call(t1: List<RemotePlaybackEvent>, t2: PostPlaybackEventResponse) = t2 to t1
    }

    object EmptyOnError : Func1<Throwable, Observable<Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>>> {
        override fun call(t: Throwable) = Observable.empty<Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>>()
    }

    object IsStatusOk : Func1<Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>, Boolean> {
        override fun call(t: Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>) = t.first.status == "ok"
    }

    object ExtractIds : Func1<Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>, Array<String>> {
        /**
         * These uuids drive the deletion query, so only events from an accepted chunk are removed.
         */
        override fun call(t: Pair<PostPlaybackEventResponse, List<RemotePlaybackEvent>>)
                = t.second.map { it.uuid }.toTypedArray()
    }
}
