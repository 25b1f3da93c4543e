/*
 * Removes the track at a given position from a stored playlist by finding the Show with the given
 * id and passing it to removeTrackAt with that position, then emitting the result of that call.
 */
package com.brirario.domain.interactor

import com.brirario.data.model.Show
import com.brirario.domain.core.removeTrackAt
import com.brirario.domain.core.useRealm
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler
import java.util.concurrent.Callable

class PlaylistPropertyUpdate(
    scheduler: Scheduler,
    postExecutionThread: SingleSupplier
) : UseCase<PlaylistPropertyUpdate.Params, Unit?>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: Params): Observable<Unit?> {
        return Observable.fromCallable(Callable {
            useRealm {
                val playlist = it.where(Show::class.java)
                    .equalTo("id", param.playlistId).findFirst()
                // When no Show matches the id, nothing is removed and the emitted value is null,
                // so the result type is Unit?.
                if (playlist != null) {
                    it.removeTrackAt(playlist, param.position)
                } else null
            }
        })
    }


    class Params(val playlistId: String, val position: Int)
}
