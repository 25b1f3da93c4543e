/*
 * Sends a reset-password request for the given email through the remote data source and returns
 * its StatusResponse stream. The UseCase base receives a scheduler built from the thread executor
 * and the scheduler taken from the supplier.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.StatusResponse
import com.brirario.data.module.RemoteDataSource
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

class GetUserByEmail constructor(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier,
                                              private val restApiService: RemoteDataSource): UseCase<String, StatusResponse>
                    (Schedulers.from(threadExecutor), postExecutionThread.get()) {

    override fun buildUseCaseObservable(email: String): Observable<StatusResponse> {
        return restApiService.postResetPassword(email)
    }
}
