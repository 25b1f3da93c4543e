/*
 * Shares a locally stored karaoke video through the system share sheet. It resolves the file from
 * the given local video name, wraps it in a content URI from the app's file provider, and starts a
 * video/mp4 share intent for a result. It then reports the share with the given track id.
 */
package com.dorrazo.dorrazo.karaoke.share

import android.app.Activity
import android.support.v4.app.ShareCompat
import com.dorrazo.dorrazo.utils.CustomFileProvider
import com.brirario.data.util.getEmpty
import com.brirario.domain.core.EventTracker
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import rx.Observable
import util.log.AppLogger

class ShareSnapUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: SingleSupplier,
    private val fileManager: StorageFacade,
    private val fileProvider: CustomFileProvider,
    private val analyticsReporter: EventTracker
) : UseCase<Triple<Activity, String, String>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The triple holds, in order, the launching activity, the local video name and the id used for
     * reporting.
     */
    override fun buildUseCaseObservable(params: Triple<Activity, String, String>): Observable<Unit> =
        Observable.fromCallable {
            // The authority is built from the activity's package name and must match the provider
            // declared for it; a failure here reaches the doOnError log.
            val uri = fileProvider.getUriForFile(
                params.first,
                "${params.first.packageName}.fileprovider",
                fileManager.getFile(SnapItem(params.second, getEmpty())).toFile()
            )

            val intent = ShareCompat.IntentBuilder.from(params.first)
                .setType("video/mp4")
                .setStream(uri)
                .intent
            // Request code 8800 is what ShareItem.handleResult checks to close the screen once
            // sharing returns.
            params.first.startActivityForResult(intent, 8800)

            // The share is reported once the intent has started, not once the user has completed
            // it.
            analyticsReporter.reportKaraokeShare(params.third)
        }.doOnError { AppLogger.e(it, "Can't get content URI for given path") }

    companion object
}
