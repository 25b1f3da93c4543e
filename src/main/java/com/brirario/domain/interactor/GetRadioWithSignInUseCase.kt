/*
 * Loads a radio by URL, wrapped in the auth-aware StateAwareUseCase. Callers go through getRadio,
 * which hands the id to whenFree from that base class. The constructor turns the ThreadExecutor
 * into a Scheduler with Schedulers.from and reads the post-execution scheduler from the
 * SingleSupplier once, when the use case is built. The auth controller, device info and auth store
 * are passed straight to the base class.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.mapper.TrackSource
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.RadioModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.player.radio.RadioSignInException
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Loads a radio. Needs to sign in first
 */
public class GetRadioWithSignInUseCase constructor (threadExecutor: ThreadExecutor,
                                                    postExecutionThread: SingleSupplier,
                                                    private val radioRepository: TrackSource,
                                                    private val preferences: AppPreferences,
                                                    stateMachineManager: AuthController,
                                                    deviceInfo: DeviceInfo,
                                                    authManager: AuthStore): StateAwareUseCase<String, RadioModel>(Schedulers.from(threadExecutor), postExecutionThread.get(), stateMachineManager, deviceInfo, authManager){

    /**
     * The parameter is used as a URL, not as an id. Any failure from the repository or the cast is
     * replaced by RadioSignInException, so callers only ever see that one error type.
     */
    override fun buildUseCaseObservable(param: String): Observable<RadioModel> {
        return radioRepository.getTrackByUrl(param)
                .map {
                    EntityMapper.toDomain(it) as RadioModel
                }.onErrorResumeNext(
                        Observable.error(RadioSignInException())
                )
    }

    /**
     * The radio behind the auth check.
     */
    fun getRadio(radioId: String): Observable<RadioModel> = whenFree(radioId)
}
