/*
 * Turns a password change into a user model. The domain password model is converted to a session
 * entity and sent to the user source. The user entity it returns is then mapped to a domain model.
 */
package com.brirario.domain.interactor.profile

import com.brirario.data.entity.User
import com.brirario.data.mapper.UserSource
import com.brirario.domain.model.PasswordModel
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.mapping.toSessionEntity
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

import rx.Observable
import rx.functions.Func1

class PostChangePasswordUseCase(threadExecutor: ThreadExecutor,
                                postExecutionThread: SingleSupplier,
                                private val userProfileRepository: UserSource) : UseCase<PasswordModel, UserModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: PasswordModel): Observable<UserModel> {
        return userProfileRepository.changePassword(param.toSessionEntity())
                .map(UserProfileMapper)
                .first()
    }

    private object UserProfileMapper : Func1<User, UserModel> {
        /**
         * The cast throws ClassCastException if the mapper returns something other than a
         * UserModel for this entity.
         */
        override fun call(user: User): UserModel = EntityMapper.toDomain(user) as UserModel
    }
}
