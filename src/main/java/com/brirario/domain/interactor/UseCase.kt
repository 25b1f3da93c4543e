/*
 * Subclasses supply buildUseCaseObservable. execute subscribes to it on the work scheduler,
 * delivers results on the post-execution scheduler, and stores the subscription in one
 * CompositeSubscription. unsubscribe, cancel and refresh all clear that composite.
 */
package com.brirario.domain.interactor

import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Base of the domain use cases: subclasses build the observable, execute runs it with the work
 * on scheduler and the results delivered on postExecutionScheduler. Subscriptions are kept until
 * unsubscribe.
 */
abstract class UseCase<ParamType, ResultType>(
    protected val scheduler: Scheduler,
    protected val postExecutionScheduler: Scheduler
) {

    private val subscriptions = CompositeSubscription()

    /**
     * The executor is wrapped as a Scheduler, and get() is read only once here, so later values
     * from the supplier are not picked up.
     */
    constructor(threadExecutor: ThreadExecutor, postExecutionThread: SingleSupplier) :
            this(Schedulers.from(threadExecutor), postExecutionThread.get())

    constructor(scheduler: Scheduler, postExecutionThread: SingleSupplier) :
            this(scheduler, postExecutionThread.get())

    abstract fun buildUseCaseObservable(param: ParamType): Observable<ResultType>

    open fun execute(param: ParamType, useCaseSubscriber: Subscriber<ResultType>) {
        // buildUseCaseObservable runs on the calling thread before subscribeOn takes effect; only
        // subscription and emission move to the work scheduler. Each subscription stays in the
        // composite, finished or not, until unsubscribe.
        addSubscription(buildUseCaseObservable(param)
            .subscribeOn(subscribeScheduler())
            .observeOn(observeScheduler())
            .subscribe(useCaseSubscriber))
    }

    /**
     * Fire and forget: results are dropped, errors only logged.
     */
    fun execute(param: ParamType) {
        execute(param, ErrorLoggingSubscriber<ResultType>())
    }

    open fun unsubscribe() {
        // clear() unsubscribes everything but leaves the composite open, so a later execute still
        // runs.
        subscriptions.clear()
    }

    /** unsubscribe under the names the view models call it by (drops the running executions). */
    fun cancel() = unsubscribe()

    fun refresh() = unsubscribe()

    protected fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    protected fun subscribeScheduler(): Scheduler = scheduler

    protected fun observeScheduler(): Scheduler = postExecutionScheduler
}
