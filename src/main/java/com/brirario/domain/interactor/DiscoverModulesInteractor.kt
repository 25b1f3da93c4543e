/*
 * Streams discover modules built only from headers read from HeaderSubjectHolder. Each header is
 * wrapped as a one-element list and passed to ModuleLoader.buildModules.
 */
package com.brirario.domain.interactor

import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import com.brirario.domain.model.ModuleModel
import rx.Observable

class DiscoverModulesInteractor(threadExecutor: ThreadExecutor,
                                postExecutionThread: SingleSupplier,
                                private val modulesObservable: ModuleLoader,
                                private val discoverHeaderObservable: HeaderSubjectHolder)
    : UseCase<Unit, ModuleModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit): Observable<ModuleModel> {
        // When ScreenModulesInteractor is given the same holder, the headers it publishes arrive
        // here.
        return modulesObservable.buildModules((discoverHeaderObservable.observeHeader()
                .map(WrapInListMapper)))
    }
}
