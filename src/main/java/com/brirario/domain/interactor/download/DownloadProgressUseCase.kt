/*
 * Reports a download progress percentage for a list of tracks by combining two live sources: ids
 * of cached screens with downloadStatus 2, queried from Realm on a dedicated scheduler, and the
 * download-queue entries for those tracks that are currently downloading. Whenever either source
 * emits, the latest pair is checked. When the known tracks cover nearly every distinct track,
 * progress is computed from chunk completion; otherwise 100 is emitted after a short delay.
 * Repeated equal values are suppressed, and tracks with an empty url are ignored throughout.
 */
package com.brirario.domain.interactor.download

import com.brirario.data.model.CachedScreen
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.storage.FileMap
import io.realm.Realm
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Scheduler
import rx.functions.Func0
import rx.functions.Func1
import rx.functions.Func2

class DownloadProgressUseCase(private val realmScheduler: Scheduler, threadExecutor: ThreadExecutor,
                              postExecutionThread: SingleSupplier, private val mediaController: RadioPlaybackManager)
    : UseCase<List<TrackModel>, Int>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: List<TrackModel>): Observable<Int> = observeProgress(params)

    /**
     * Pairs the latest value from each source so switchMap can destructure them.
     */
    private object ProgressZipper : Func2<List<String>, Map<DownloadItem, FileMap>, Pair<List<String>, Map<DownloadItem, FileMap>>> {
        override fun call(t1: List<String>, t2: Map<DownloadItem, FileMap>): Pair<List<String>, Map<DownloadItem, FileMap>> = t1 to t2
    }

    private fun observeProgress(params: List<TrackModel>): Observable<Int> {
        // Tracks without a url take no part in the counts or in the average.
        val observeList = params.filter { it.url.isNotEmpty() }
        return if (observeList.isEmpty()) {
            // With nothing to observe, completion is reported as a single emission.
            Observable.just(100)
        } else {
            val downloadedIds = queryDownloadedIds(observeList)
            val downloadingMap = loadDownloadMap(observeList)
            // combineLatest waits until both the Realm query and the queue have emitted once, then
            // re-emits on every change of either.
            Observable.combineLatest(downloadedIds, downloadingMap, ProgressZipper)
                    .switchMap { (downloadedIds, downloadingMap) ->
                        val completedIds: List<String> = downloadingMap.keys.asSequence().map { it.id }.distinct().filter { !downloadedIds.contains(it) }.toList()
                        // Counts distinct track ids, while computeProgress divides by the raw list
                        // size. For example, three distinct tracks with two downloaded and one
                        // other id in the queue give a completedSize of 3, so the progress branch
                        // runs.
                        val stateSize = observeList.asSequence().distinctBy { it.trackId }.count()
                        val completedSize = downloadedIds.size + completedIds.size
                        // Unless all distinct tracks, or all but one, are accounted for, report full progress after a short delay
                        if (completedSize != stateSize && completedSize != stateSize - 1) {
                            // switchMap discards this delayed value if a new pair arrives within
                            // 100 ms.
                            Observable.just(100).delay(100, TimeUnit.MILLISECONDS)
                        } else {
                            val progress = computeProgress(downloadingMap, observeList)
                            Observable.just(progress)
                        }
                    }
                    .distinctUntilChanged()
        }
    }

    private fun computeProgress(downloadingMap: Map<DownloadItem, FileMap>, observeList: List<TrackModel>): Int {
        // Tracks without a queue entry count as whole finished units.
        val notDownloading = (observeList.size - downloadingMap.size).toFloat()
        var result = 0f
        if (downloadingMap.isNotEmpty()) {
            // Each non-empty chunk map adds the fraction of its values that are true; empty maps
            // add nothing.
            downloadingMap.values.asSequence().map { it.chunkList }.filter { it.isNotEmpty() }
                    .forEach { result += it.values.count { it }.toFloat() / it.size.toFloat() }
        }
        // For example, four tracks with one downloading and one of its four chunks true give (0.25
        // + 3) / 4 * 100 = 81.25, which truncates to 81.
        val progress = ((result + notDownloading) / observeList.size * 100).toInt()
        return progress
    }

    private fun loadDownloadMap(observeList: List<TrackModel>): Observable<Map<DownloadItem, FileMap>> {
        // Maps every queue state to the entries for these track ids.
        return mediaController.observeDownloadQueue()
                .map(CompletedEntriesFilter(observeList.map { it.trackId }))
    }

    private fun queryDownloadedIds(list: List<TrackModel>): Observable<List<String>> {
        // defer opens a separate Realm for each subscription, and subscribing and unsubscribing on
        // realmScheduler keeps its opening and closing on that scheduler.
        return Observable.defer(DownloadedIdsQuery(list)).subscribeOn(realmScheduler).unsubscribeOn(realmScheduler)
    }

    private class DownloadedIdsQuery(private val trackModels: List<TrackModel>) : Func0<Observable<List<String>>> {
        override fun call(): Observable<List<String>> {
            return loadDownloadedIds()
        }

        private fun loadDownloadedIds(): Observable<List<String>> {
            // The default instance opened here is closed when the observer unsubscribes.
            val realm = Realm.getDefaultInstance()
            val query = realm.where<CachedScreen>(CachedScreen::class.java)
            val pair = trackModels.map { it.trackId }.toTypedArray()
            // asObservable emits the matching results again as they change.
            return query.`in`("id", pair)
                    .equalTo("downloadStatus", 2)
                    .findAll().asObservable()
                    .filter(IsLoadedFilter)
                    .map(ToIdListMapper)
                    .distinctUntilChanged()
                    .doOnUnsubscribe { realm.close() }
        }

        /**
         * Skips results that have not finished loading.
         */
        private object IsLoadedFilter : Func1<RealmResults<CachedScreen>, Boolean> {
            override fun call(t: RealmResults<CachedScreen>): Boolean = t.isLoaded()
        }

        /**
         * Copies the ids into a plain list, so distinctUntilChanged compares by list equality and
         * skips notifications that change nothing.
         */
        private object ToIdListMapper : Func1<RealmResults<CachedScreen>, List<String>> {
            override fun call(t: RealmResults<CachedScreen>): List<String> = t.map { it.id }
        }
    }

    /**
     * Keeps only entries whose item id is among the tracks and whose item appears in the state's
     * downloadingFilesList.
     */
    private class CompletedEntriesFilter(private val trackIds: List<String>) : Func1<State, Map<DownloadItem, FileMap>> {
        override fun call(t: State): Map<DownloadItem, FileMap> =
                t.filesMap.filter { trackIds.contains(it.key.id) && t.downloadingFilesList.contains(it.key) }
    }
}
