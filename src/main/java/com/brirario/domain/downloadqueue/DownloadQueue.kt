/*
 * Runs a download queue built around one State. Each public call posts a Reducer action into a
 * serialized subject, and a single scan folds the actions into a new State that a BehaviorSubject
 * republishes. Two loops watch that state: one downloads the immediate task and the other
 * downloads the head of the prefetch queue. Each loop uses switchMap, so a newer qualifying state
 * drops the download already running. Download events are handled on a single-thread write
 * scheduler, which stores chunks and turns each event back into an action, and storage-state
 * changes reset the queue.
 */
package com.brirario.domain.downloadqueue

import com.google.gson.Gson
import com.brirario.data.module.ApiEndpoints
import com.brirario.data.module.NetworkRetryPolicy
import com.brirario.domain.core.AuthErrorRetrier
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.Reducer
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent as Result
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.downloadqueue.queue.model.TaskInfo
import com.brirario.domain.downloadqueue.queue.model.actions.CancelFileAction
import com.brirario.domain.downloadqueue.queue.model.actions.CancelTaskAction
import com.brirario.domain.downloadqueue.queue.model.actions.ClearTaskAction
import com.brirario.domain.downloadqueue.queue.model.actions.EnqueueFileAction
import com.brirario.domain.downloadqueue.queue.model.actions.EnqueueFilesAction
import com.brirario.domain.downloadqueue.queue.model.actions.ForgetFileAction
import com.brirario.domain.downloadqueue.queue.model.actions.PlaybackAction
import com.brirario.domain.downloadqueue.queue.model.actions.PrefetchAction
import com.brirario.domain.downloadqueue.queue.model.actions.RemoveFromQueueAction
import com.brirario.domain.downloadqueue.queue.model.actions.ResetAction
import com.brirario.domain.downloadqueue.queue.model.actions.ResetStateAction
import com.brirario.domain.downloadqueue.queue.model.actions.SetActiveAction
import com.brirario.domain.downloadqueue.queue.model.actions.SuspendAction
import com.brirario.domain.downloadqueue.queue.model.actions.TaskResultAction
import com.brirario.domain.downloadqueue.queue.model.actions.TaskResultAction2
import com.brirario.domain.downloadqueue.queue.model.factory.QueueFactory
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.storage.MediaFile
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoExternalStorageException
import com.brirario.domain.storage.exception.NoFreeSpaceException
import com.brirario.domain.storage.migration.StorageManager
import util.log.AppLogger
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.Executors

/**
 * All subscriptions are made in init during construction and are never unsubscribed, so they stay
 * active for as long as this object is reachable.
 */
class DownloadQueue (okHttpClientProvider: ApiEndpoints,
                    fileManager: StorageFacade,
                    gson: Gson,
                    downloadTaskObservableTransformer: NetworkRetryPolicy,
                    authTransformer: AuthErrorRetrier,
                    storageManager: StorageManager,
                    errorsObservable: ErrorRelay) : DownloadQueueConfig {

    private val fileManager = fileManager

    private val gson = gson

    private val downloadTaskObservableTransformer = downloadTaskObservableTransformer

    private val downloader = QueueFactory(okHttpClientProvider, fileManager, gson)

    private val authTransformer = authTransformer

    /**
     * A single thread means chunk writes and file-map reads coming from both download loops never
     * overlap, and results are handled in the order they arrive.
     */
    private val writeScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Actions are posted from callers' threads, from the write scheduler and from the storage
     * observer, and toSerialized keeps those onNext calls from overlapping, so scan reduces one
     * action at a time.
     */
    private val actionSubject = PublishSubject.create<Reducer>().toSerialized()

    /**
     * Replays the latest State to each new subscriber, so callers of observeState get the current
     * queue at once.
     */
    private val stateSubject = BehaviorSubject.create<State>()

    /**
     * Receives every (task, event) pair before it is turned into an action and replays the latest
     * pair to new subscribers.
     */
    private val taskResultSubject = BehaviorSubject.create<Pair<TaskInfo, Result>>()

    private val storageManager = storageManager

    private val errorsObservable = errorsObservable

    init {

        // Because scan is seeded with State(), it emits that empty state first, then one reduced
        // state per action, in posting order.
        actionSubject
                .onBackpressureBuffer()
                .observeOn(Schedulers.computation())
                .scan(State()) { state, action -> action.reduce(state) }
                .doOnError { AppLogger.e(it, "Err") }
                .subscribe { stateSubject.onNext(it) }

        val readScheduler = Schedulers.io()
        val prefetchScheduler = Schedulers.io()

        // Downloads the task that has to be applied immediately
        stateSubject.onBackpressureBuffer()
                .observeOn(readScheduler)
                .filter { it.applyImmediately }
                .switchMap { state ->
                    val task = state.immediateTask
                    // A state that asks to apply immediately but has no task maps to an empty
                    // stream, and switchMap then also drops any immediate download still running.
                    if (task == null) {
                        Observable.empty<Pair<TaskInfo, Result>>()
                    } else {
                        downloadFile(task, readScheduler)
                    }
                }
                .onBackpressureBuffer()
                .observeOn(writeScheduler)
                .subscribe { handleResultFrom(it) }

        // Downloads the first task of the prefetch queue
        stateSubject.onBackpressureBuffer()
                .observeOn(prefetchScheduler)
                .filter { it.applyImmediatelyPrefetch }
                .switchMap { state ->
                    val task = state.prefetchQueue.firstOrNull()
                    // An empty prefetch queue likewise stops the current prefetch download without
                    // starting another one.
                    if (task == null) {
                        Observable.empty<Pair<TaskInfo, Result>>()
                    } else {
                        downloadFile(task, readScheduler)
                    }
                }
                .onBackpressureBuffer()
                .observeOn(writeScheduler)
                .subscribe { handleResultFrom(it) }

        // The emitted storage state is ignored: any emission at all resets the queue.
        fileManager.observeStorageState()
                .subscribe { actionSubject.onNext(ResetAction()) }
    }

    fun observeState(): Observable<State> {
        return stateSubject.onBackpressureBuffer()
    }

    /**
     * Passes on only Failed events of tasks that are not immediate. A new subscriber first
     * receives the replayed latest pair, which gets through only if it matches.
     */
    fun observeEvents(): Observable<Result.Failed> = taskResultSubject
            .filter { !it.first.isImmediate }
            .map { it.second }
            .ofType(Result.Failed::class.java)


    fun setOffline(offline: Boolean) {
        // The offline flag is passed to SetActiveAction unchanged.
        actionSubject.onNext(SetActiveAction(offline))
    }

    fun cleanDownloadQueue() {
        AppLogger.d("cleanDownloadQueue")
        actionSubject.onNext(ResetStateAction())
    }

    fun cancelDownload(fileInfo: DownloadItem) {
        AppLogger.d("cancelDownload -> ${fileInfo.id}")
        actionSubject.onNext(RemoveFromQueueAction(fileInfo))
    }

    fun openFile(fileInfo: DownloadItem, fileSize: Int) {
        AppLogger.d("open file -> ${fileInfo.id}")
        // The action receives the downloader and the file manager, so reducing it can work with
        // both of them.
        actionSubject.onNext(PlaybackAction(fileInfo, fileSize, downloader, fileManager))
    }

    fun closeFile(fileInfo: DownloadItem) {
        AppLogger.d("close file -> ${fileInfo.id}")
        actionSubject.onNext(ForgetFileAction(fileInfo))
    }

    fun prefetch(files: List<DownloadItem>) {
        AppLogger.d("prefetch")
        actionSubject.onNext(PrefetchAction(files, fileManager))
    }

    fun add(file: DownloadItem) {
        AppLogger.d("download -> ${file.id}")
        actionSubject.onNext(EnqueueFileAction(file, fileManager))
    }

    fun add(files: List<DownloadItem>) {
        AppLogger.d("downloadList")
        actionSubject.onNext(EnqueueFilesAction(files, fileManager))
    }

    fun remove(fileInfo: DownloadItem) {
        AppLogger.d("stopDownloading -> ${fileInfo.id}")
        actionSubject.onNext(CancelFileAction(fileInfo, fileManager))
    }

    /**
     * defer postpones createTask and start until switchMap subscribes, so a task is not created
     * for a state that is replaced before its download begins.
     */
    private fun downloadFile(taskInfo: TaskInfo, scheduler: Scheduler): Observable<Pair<TaskInfo, Result>> {

        return Observable.defer {
            taskInfo.createTask(downloader)
                    .start()
                    .subscribeOn(scheduler)
                    .map { Pair(taskInfo, it) }
                    .compose { authTransformer.retryOnAuthError(it, scheduler) }
                    .compose {
                        // Errors that get past the retry policy become a Result.Failed value, so
                        // the pipeline does not terminate and the task is cleared later.
                        downloadTaskObservableTransformer.retryOnNetworkError(it) { throwable: Throwable ->
                            Observable.just(Pair(taskInfo, Result.Failed(taskInfo.fileInfo, throwable)))
                        }
                    }
        }
    }

    /**
     * Runs on writeScheduler. The raw event is published first, and then it becomes exactly one
     * action, either from the when block or from one of the catch branches.
     */
    private fun handleResultFrom(it: Pair<TaskInfo, Result>) {
        taskResultSubject.onNext(it)
        val (taskInfo, downloadEvent) = it

        try {
            val action = when (downloadEvent) {
                is Result.Delay -> {

                    // For a Delay event, the file key is set from the event's byte count, and the
                    // file map is read and the file closed before the map goes into
                    // TaskResultAction2.
                    val file = fileManager.getFile(taskInfo.fileInfo) as MediaFile

                    file.setKey(downloadEvent.bytes.toInt())

                    val map = file.readFileMap()

                    file.close()

                    TaskResultAction2(downloadEvent, map)

                }
                is Result.ChunkDownloaded -> {

                    val file = fileManager.getFile(taskInfo.fileInfo) as MediaFile

                    // The key is set only while the file is not yet initialized, which means from
                    // the first chunk that arrives, using the total size reported by the event.
                    if (!file.isInitialized) {
                        file.setKey(downloadEvent.totalSize.toInt())
                    }

                    // Each chunk is written at its own start position. For example, a chunk
                    // starting at 131072 goes to offset 131072 no matter which chunks came before
                    // it.
                    file.write(downloadEvent.chunk.buffer, downloadEvent.chunk.startPosition)

                    val map = file.readFileMap()

                    file.close()

                    TaskResultAction(downloadEvent, map)
                }
                is Result.Finished -> {
                    // A finished download becomes a CancelTaskAction built with the file manager.
                    CancelTaskAction(taskInfo, fileManager)
                }
                is Result.Failed -> ClearTaskAction(taskInfo)
            }
            AppLogger.d("DownloadQueue: action: $action")
            actionSubject.onNext(action)
        } catch (e: NoExternalStorageException) {
            actionSubject.onNext(SuspendAction(taskInfo))
        } catch (e: IOException) {
            AppLogger.e(e, "Can't write a chunk")
            // A write error with storage full reports NoFreeSpaceException and suspends the task.
            // Any other IOException clears the task.
            if (storageManager.hasNoFreeSpace()) {
                errorsObservable.pushError(NoFreeSpaceException())
                actionSubject.onNext(SuspendAction(taskInfo))
            } else {
                actionSubject.onNext(ClearTaskAction(taskInfo))
            }
        }
    }
}
