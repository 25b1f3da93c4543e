/*
 * Turns storage eject events into an error when the selected storage index is 1. Each eject is
 * checked against the preference at the moment it arrives; passing events push a
 * NoExternalStorageException to ErrorRelay and then go downstream as Unit.
 */
package com.brirario.domain.player

import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.interactor.basic.ErrorRelay
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.storage.MediaStorageEjector
import com.brirario.domain.storage.exception.NoExternalStorageException
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

class StorageEjectUseCase(threadExecutor: ThreadExecutor,
                          postExecutionThread: SingleSupplier,
                          private val mediaStorageEjectObservable: MediaStorageEjector,
                          private val preferences: AppPreferences,
                          private val errorsObservable: ErrorRelay) : UseCase<Unit, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The Unit parameter is unused; with index 0, for example, an eject is dropped and no error is
     * pushed.
     */
    public override fun buildUseCaseObservable(param: Unit): Observable<Unit> {
        return mediaStorageEjectObservable.observeEject()
                .filter(Func1<Unit, Boolean> { preferences.getSelectedStorageIndex() == 1 })
                .doOnNext(Action1<Unit> { errorsObservable.pushError(NoExternalStorageException()) })
    }
}
