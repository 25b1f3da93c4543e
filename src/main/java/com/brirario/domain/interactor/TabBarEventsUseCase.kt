/*
 * Wraps the tab bar observer's click stream as a use case, emitting the Tab of each click without
 * any change.
 */
package com.brirario.domain.interactor

import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

class TabBarEventsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: SingleSupplier,
    private val tabBarEventsObserver: TabBarEventsObserver
) : UseCase<Unit, TabBarEventsObserver.Tab>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: Unit) = tabBarEventsObserver.observeTabClicks()

}
