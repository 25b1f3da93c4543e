/*
 * Streams modules from SearchSource.userSession. Each DiscoverScreen's non-null header is
 * published to HeaderSubjectHolder as a side effect, and its module list, empty when null, goes to
 * ModuleLoader.buildModules.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.mapper.SearchSource
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.model.ModuleModel
import rx.Observable
import rx.functions.Action1

class ScreenModulesInteractor(threadExecutor: ThreadExecutor,
                              postExecutionThread: SingleSupplier,
                              private val screenRepository: SearchSource,
                              private val modulesObservable: ModuleLoader,
                              private val discoverHeaderObservable: HeaderSubjectHolder)
    : UseCase<Unit, ModuleModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<ModuleModel> {
        // Publishing happens in doOnNext, so headers reach the holder only while this stream is
        // subscribed. A null header publishes nothing.
        return modulesObservable.buildModules((screenRepository.userSession.doOnNext(Action1<DiscoverScreen> {
            val header = it.header
            if (header != null) {
                discoverHeaderObservable.publishHeader(header)
            }
        })
                .map(ExtractModulesMapper)))
    }
}
