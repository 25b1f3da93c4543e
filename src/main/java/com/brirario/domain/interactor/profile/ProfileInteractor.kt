/*
 * Fetches a user from the user source by its string parameter and maps the returned entity to a
 * domain model. The base class also receives the auth controller, device info and auth store. The
 * thread executor is wrapped as an Rx scheduler, and the supplier's scheduler is read once, at
 * construction.
 */
package com.brirario.domain.interactor.profile

import com.brirario.data.entity.User
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.mapper.UserSource
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.interactor.StateAwareUseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

import rx.Observable
import rx.functions.Func1
import rx.schedulers.Schedulers

class ProfileInteractor(threadExecutor: ThreadExecutor,
                        postExecutionThread: SingleSupplier,
                        private val userProfileRepository: UserSource,
                        private val preferences: AppPreferences,
                        deviceInfo: DeviceInfo,
                        private val authStateMachineManager: AuthController,
                        authManager: AuthStore) : StateAwareUseCase<String, UserModel>(Schedulers.from(threadExecutor),
        postExecutionThread.get(),
        authStateMachineManager,
        deviceInfo,
        authManager) {


    override fun buildUseCaseObservable(param: String): Observable<UserModel> {
        return userProfileRepository.getUser(param).map(FetchUserProfileMapper)
    }


    /**
     * Here the same fetch is handed to the auth controller's executeIfLicensed as a lambda. The
     * fetch observable is built only when the controller invokes that lambda.
     */
    override fun onUnauthenticated(param: String): Observable<UserModel> {
        return authStateMachineManager.executeIfLicensed {buildUseCaseObservable(param)}
    }

    private object FetchUserProfileMapper : Func1<User, UserModel> {
        /**
         * The cast throws ClassCastException if the mapper returns anything other than a
         * UserModel.
         */
        override fun call(user: User): UserModel = EntityMapper.toDomain(user) as UserModel
    }
}
