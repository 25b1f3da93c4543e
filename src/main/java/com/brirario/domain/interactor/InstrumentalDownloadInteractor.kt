/*
 * Downloads the instrumental track for a karaoke model and reports progress as a Float from 0 to
 * 1. Storage status changes restart the work through switchMap. On each start, an already complete
 * destination file yields 1 at once. Otherwise a range download writes each chunk into a temporary
 * file at the chunk's own offset, and each event becomes a progress value. At progress 1 the
 * temporary file is copied over the destination. Auth and network retries wrap the download, any
 * remaining error becomes 0, and the stream completes after the first value of at least 1.
 */
package com.brirario.domain.interactor

import com.google.gson.Gson
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.module.ApiEndpoints
import com.brirario.data.module.NetworkRetryPolicy
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AuthErrorRetrier
import com.brirario.domain.downloadqueue.model.Chunk
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.Priority
import com.brirario.domain.downloadqueue.queue.model.factory.RangeDownloadTask
import com.brirario.domain.model.KaraokeInfoModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import util.log.AppLogger
import rx.Observable
import rx.schedulers.Schedulers
import kotlin.math.min

class InstrumentalDownloadInteractor(val threadExecutor: ThreadExecutor,
                                 postExecutionThread: SingleSupplier,
                                 val okHttpClientProvider: ApiEndpoints,
                                 val fileManager: StorageFacade,
                                 val webRequestObservableTransformer: NetworkRetryPolicy,
                                 val gson: Gson,
                                 val authTransformer: AuthErrorRetrier,
                                 stateMachineManager: AuthController,
                                 deviceInfo: DeviceInfo,
                                 authManager: AuthStore) :
        StateAwareUseCase<KaraokeInfoModel, Float>(
                Schedulers.from(threadExecutor),
                postExecutionThread.get(),
                stateMachineManager,
                deviceInfo,
                authManager) {

    /**
     * Only distinct status values pass, so repeated emissions of the same status do not restart a
     * running download. A real status change cancels the current inner download through switchMap
     * and starts a new one.
     */
    override fun buildUseCaseObservable(param: KaraokeInfoModel): Observable<Float> {
        return fileManager.observeStorageState()
                .map { it.status }
                .distinctUntilChanged()
                .switchMap {
                    // defer delays the file lookup and the completeness check until subscription,
                    // so each status change checks the disk again.
                    return@switchMap Observable.defer<Float> {
                        val destinationSnapItem = SnapItem(param)
                        val destinationFile = fileManager.getFile(destinationSnapItem)
                        // An already finished destination emits 1 directly, which also ends the
                        // outer stream through takeUntil without any network call.
                        if (destinationFile.isComplete()) {
                            Observable.just(1f)
                        } else {
                            // Chunks go into a temporary file that is copied over the destination once complete
                            val instrumentalSnapItem = SnapItem(param.getFileBaseName() + "_temp", param.instrumentalUrl)
                            // fullSize is shared by the doOnNext and map steps below. It stays 0
                            // until a Delay event supplies the total byte count.
                            var fullSize = 0L
                            val instrumentalFile = fileManager.getFile(instrumentalSnapItem)
                            // The download events are produced on the thread executor. Chunks are
                            // written to the temporary file before map turns them into progress,
                            // so a progress value is only seen after its bytes are on disk.
                            val observable = RangeDownloadTask(okHttpClientProvider.primary, instrumentalSnapItem, Priority.Download, gson = gson).execute()
                                    .subscribeOn(Schedulers.from(threadExecutor))
                                    .doOnNext { event ->
                                        when (event) {
                                            is DownloadEvent.Delay -> fullSize = event.bytes
                                            is DownloadEvent.ChunkDownloaded -> instrumentalFile.write(event.chunk.buffer, event.chunk.startPosition)
                                            else -> Unit
                                        }
                                    }
                                    .map { event ->
                                        when (event) {
                                            is DownloadEvent.ChunkDownloaded -> {
                                                // For example, a chunk starting at 1500 with a
                                                // 500-byte buffer and a fullSize of 4000 gives (1500
                                                // + 500) / 4000 = 0.5.
                                                val chunkPosition = calculateProgress(event.chunk, fullSize)
                                                AppLogger.d("Instrumental chunk loaded -> ${destinationSnapItem.id} chunkPosition -> $chunkPosition")
                                                // Chunk progress is capped at 1.
                                                min(chunkPosition, 1f)
                                            }
                                            is DownloadEvent.Finished -> 1f
                                            else -> 0f
                                        }
                                    }
                                    .doOnNext { progress ->
                                        if (progress == 1f) {
                                            // Copying happens only at exactly 1, which the
                                            // Finished event gives once the download has ended.
                                            fileManager.copyFile(instrumentalFile.toFile(), destinationFile.toFile())
                                        }
                                    }
                            // Auth retry runs first and network retry wraps it. Backpressure
                            // overflow drops progress values instead of failing. A final error
                            // becomes a single 0, which ends this inner stream without reaching 1.
                            observable
                                    .compose { authTransformer.retryOnAuthError(it, Schedulers.from(threadExecutor)) }
                                    .compose { webRequestObservableTransformer.retryOnNetworkError(it) { error -> Observable.error(error) } }
                                    .onBackpressureDrop()
                                    .onErrorReturn { 0f }
                        }
                    }
                }
                .takeUntil {
                    // takeUntil emits the value that meets the condition and then completes, which
                    // unsubscribes from storage state and from any running download.
                    it >= 1f
                }
    }

    /**
     * Computes the fraction of the file covered up to the end of this chunk, based on the chunk's
     * end offset rather than a running byte total.
     */
    fun calculateProgress(chunk: Chunk, fullSize: Long): Float = (chunk.startPosition + chunk.buffer.size).toFloat() / fullSize

}
