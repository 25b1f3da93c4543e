/*
 * Runs file copies one after another on the IO scheduler and publishes their progress. Callers
 * post MigrationAction values into a serialized subject, a scan folds them into a State, and
 * stateSubject republishes each State. States flagged applyImmediately drive the worker. It marks
 * a STARTED run FINISHED once nothing is current or queued; otherwise it copies the current target
 * and posts ApplyImmediately. progressSubject carries the status and file counts that
 * StorageManager observes.
 */
package com.brirario.domain.storage.service

import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.storage.exception.NoFreeSpaceException
import com.brirario.domain.storage.migration.FileCopyObservable
import com.brirario.domain.storage.migration.MigrationAction
import com.brirario.domain.storage.migration.State
import com.brirario.domain.storage.migration.MigrationStatus
import com.brirario.domain.storage.migration.MigrationUIState
import java.io.File
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class MigrationService(
        private val fileCopyObservable: FileCopyObservable,
        private val errorsObservable: ErrorRelay
) {

    /**
     * The subject is serialized because actions arrive from callers' threads and from the IO
     * worker at the same time.
     */
    private val actionSubject = PublishSubject.create<MigrationAction>().toSerialized()
    private val stateSubject = BehaviorSubject.create<State>()
    /**
     * This holds the latest progress, which isMigrating and the read-modify-write updates below
     * read back.
     */
    private val progressSubject =
            BehaviorSubject.create(MigrationUIState())

    /**
     * Actions are folded into State; every state is republished, so the queue lives only
     * in the scan.
     */
    init {
        actionSubject
                .scan(State()) { state, action: MigrationAction -> action.apply(state) }
                .subscribe { state: State -> stateSubject.onNext(state) }

        // Buffering keeps every State while a copy blocks the IO thread, and only applyImmediately
        // states are acted on.
        stateSubject
                .onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .filter { it.applyImmediately }
                .doOnNext {
                    // A run is declared finished only after it drains, with no current target and
                    // an empty queue. Requiring STARTED stops an idle or already finished run from
                    // publishing FINISHED again.
                    if (it.currentMigration == null &&
                        it.migrationsQueue.isEmpty() &&
                        progressSubject.value.status == MigrationStatus.STARTED
                    ) {
                        val currentProgressData = progressSubject.value
                        val newProgressData = currentProgressData.copy(
                                status = MigrationStatus.FINISHED
                        )
                        progressSubject.onNext(newProgressData)
                    }
                }
                .filter { it.currentMigration != null }
                .map { it.currentMigration!! }
                .subscribe { migrationData: MigrationTarget ->
                    try {
                        val src = migrationData.src
                        val dst = migrationData.dst
                        // overwrite = true replaces any existing destination, and copyTo creates
                        // missing parent directories.
                        src.copyTo(dst, overwrite = true)
                        // This is posted after the copy so the scan emits a fresh State for the
                        // next pass; an exception skips it.
                        actionSubject.onNext(MigrationAction.ApplyImmediately())

                        if (migrationData.copyFileOperation) {
                            fileCopyObservable.emit(dst.name)
                        }

                        // The processed count rises only after a successful copy, for example from
                        // 3 of 10 to 4 of 10.
                        val currentProgressState = progressSubject.value
                        progressSubject.onNext(
                                currentProgressState.copy(
                                        processedFilesCount = currentProgressState.processedFilesCount + 1
                                )
                        )
                    } catch (ex: Exception) {
                        // Any failure, not just lack of space, is reported as
                        // NoFreeSpaceException. The fresh MigrationUIState resets the counts and
                        // carries the error, so StorageManager's filter leaves its storage index
                        // unchanged.
                        util.log.AppLogger.e(ex, "Error occurred during migration")
                        errorsObservable.pushError(NoFreeSpaceException())
                        progressSubject.onNext(
                                MigrationUIState(
                                        status = MigrationStatus.FINISHED,
                                        error = ex
                                )
                        )
                        actionSubject.onNext(MigrationAction.Fail(ex))
                    }
                }
    }

    /**
     * A fresh service starts with a default MigrationUIState, whose status decides whether this is
     * true.
     */
    val isMigrating get() = progressSubject.value.status == MigrationStatus.STARTED

    fun observeMigrationState(): Observable<MigrationUIState> {
        return progressSubject.asObservable()
    }

    fun startMigrations(data: List<MigrationTarget>) {
        // Each target is expanded one level: every entry of src, file or subdirectory, gets a
        // same-named target under dst. A src that cannot be listed contributes nothing.
        fun splitFolders(): List<MigrationTarget> {
            fun processFolder(migrationTarget: MigrationTarget): List<MigrationTarget> {
                val result = mutableListOf<MigrationTarget>()

                val (srcFile, dstRoot) = migrationTarget

                val files = srcFile.listFiles()
                files?.forEach { file: File ->
                    val fileName = file.name
                    val dstFile = java.io.File(dstRoot, fileName)
                    result.add(MigrationTarget(file, dstFile))
                }

                return result
            }

            // split folders on separate files
            return data.flatMap(::processFolder)
        }

        Observable
                .fromCallable(::splitFolders)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe runs at subscription, before the split, so isMigrating is
                    // already true when startMigrations returns.
                    progressSubject.onNext(MigrationUIState(status = MigrationStatus.STARTED))
                }
                .subscribe { migrations: List<MigrationTarget> ->
                    val finished = if (migrations.isEmpty()) {
                        MigrationStatus.FINISHED
                    } else {
                        MigrationStatus.STARTED
                    }
                    // A new MigrationUIState replaces the old one, which resets
                    // processedFilesCount.
                    progressSubject.onNext(
                            MigrationUIState(
                                    status = finished,
                                    totalFilesCount = migrations.size
                            )
                    )

                    actionSubject.onNext(MigrationAction.EnqueueMigrations(migrations))
                }
    }

    fun addMigration(target: MigrationTarget) {
        // The target is always queued, but the total grows only during a run, for example from 10
        // to 11.
        actionSubject.onNext(MigrationAction.EnqueueMigrations(listOf(target)))

        if (isMigrating) {
            val current = progressSubject.value
            val new = current.copy(totalFilesCount = current.totalFilesCount + 1)
            progressSubject.onNext(new)
        }
    }

    fun deleteFile(file: File) {
        // The removal action is posted before the background delete starts.
        actionSubject.onNext(MigrationAction.RemoveFileMigration(file))

        Observable
                .fromCallable { file.delete() }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
