/*
 * Wraps DownloadedCheckCallable so the Realm lookup runs lazily, once per subscription, on the
 * subscribing thread.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.TrackModel
import rx.Observable

class TrackDownloadedChecker {

    fun isDownloaded(track: TrackModel): Observable<Boolean> {
        return Observable.fromCallable(DownloadedCheckCallable(track))
    }
}
