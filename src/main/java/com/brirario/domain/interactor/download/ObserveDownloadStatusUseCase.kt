/*
 * Streams the download progress of one track. The playback manager emits file maps, a nested
 * mapper turns each into a percent paired with the track, and repeated statuses are dropped.
 */
package com.brirario.domain.interactor.download

import com.brirario.domain.downloadqueue.model.Chunk
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.storage.FileMap
import rx.Observable
import rx.Scheduler
import rx.functions.Func1

class ObserveDownloadStatusUseCase(
        scheduler: Scheduler,
        postExecutionThread: SingleSupplier,
        private val mediaController: RadioPlaybackManager)
    : UseCase<TrackModel, DownloadTrackStatus>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: TrackModel): Observable<DownloadTrackStatus> {
        // The status is a data class, so distinctUntilChanged compares track and percent, and
        // chunk updates that leave the percent unchanged are not emitted.
        return mediaController.observeDownloadStatus(param)
                .map(ObserveDownloadStatusUseCase.DownloadStatusMapper(param))
                .distinctUntilChanged()
    }

    // Maps a file map to the share of downloaded chunks in percent; no track id means complete
    private class DownloadStatusMapper(private val track: TrackModel) : Func1<FileMap, DownloadTrackStatus> {
        override fun call(t: FileMap): DownloadTrackStatus {
            // A file map with an empty track id is reported as finished, at 100 percent.
            return if (t.trackId.isEmpty()) {
                DownloadTrackStatus(track, 100)
            } else if (!t.isEmpty()) {
                val map: Map<Chunk, Boolean> = t.chunkList
                val filterValues: Map<Chunk, Boolean>
                val destination1 = LinkedHashMap<Chunk, Boolean>()
                // Keeps only the chunks whose flag is true, in their original order.
                for (entry2 in map.entries) {
                    val k = entry2.key
                    val v = entry2.value
                    if (v) destination1.put(k, v)
                }
                filterValues = destination1
                // Integer division rounds down: 3 true chunks out of 8 gives 300 / 8 = 37.
                DownloadTrackStatus(track, filterValues.size * 100 / t.chunkList.size)
            } else {
                // A file map that reports itself empty gives 0 percent.
                DownloadTrackStatus(track, 0)
            }
        }
    }

    companion object
}
