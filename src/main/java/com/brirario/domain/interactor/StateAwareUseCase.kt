package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.auth.AuthStore
import rx.Observable
import rx.Scheduler
import rx.Subscriber

/**
 * Runs the use case only when the auth controller reports it is free. Otherwise onUnauthenticated
 * runs.
 */
abstract class StateAwareUseCase<ParamType, ResultType>(
    scheduler: Scheduler,
    postExecutionThread: Scheduler,
    private val stateMachineManager: AuthController,
    private val deviceInfo: DeviceInfo,
    private val authManager: AuthStore
) : UseCase<ParamType, ResultType>(scheduler, postExecutionThread) {

    /**
     * Subclasses may override this to emit something while unauthenticated.
     */
    protected open fun onUnauthenticated(param: ParamType): Observable<ResultType>? {
        // In the password state the token is refreshed and activation is requested;
        // any other state just runs its pending effects. Nothing is emitted either way.
        when (stateMachineManager.state) {
            is AuthState2.PasswordState -> {
                authManager.updateToken(deviceInfo.imei)
                stateMachineManager.sendActivate()
            }
            else -> stateMachineManager.handleStateEffects()
        }
        return Observable.empty()
    }

    protected fun getStateMachineManager(): AuthController {
        return stateMachineManager
    }

    /**
     * The subscription is handed to the auth controller, so unsubscribe() goes through the
     * controller rather than the base class.
     */
    override fun execute(param: ParamType, useCaseSubscriber: Subscriber<ResultType>) {
        stateMachineManager.setSubscription(whenFree(param)
            .subscribeOn(subscribeScheduler())
            .observeOn(observeScheduler())
            .subscribe(useCaseSubscriber))
    }

    /**
     * The use case's observable behind the same auth check as execute: built only when the auth
     * controller reports it is free.
     */
    fun whenFree(param: ParamType): Observable<ResultType> = stateMachineManager.observeIsFree()
            .first()
            .flatMap { isFree -> if (isFree) buildUseCaseObservable(param) else onUnauthenticated(param) ?: Observable.empty() }

    /**
     * Releases the subscription held by the auth controller.
     */
    override fun unsubscribe() {
        stateMachineManager.unsubscribe()
    }

}
