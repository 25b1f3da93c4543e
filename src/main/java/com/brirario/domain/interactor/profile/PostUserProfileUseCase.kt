/*
 * Sends profile edits (name, bio, privacy flag, optional image with its name, and revision) to the
 * user source. It maps the first returned user to a domain model and records a profile-update sync
 * event in Realm. It then runs the second use case with that user and re-emits the user. The sync
 * event is written before the second use case starts.
 */
package com.brirario.domain.interactor.profile

import android.graphics.Bitmap

import com.brirario.data.entity.User
import com.brirario.data.entity.sync.SyncActions
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.mapper.UserSource
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.recordSyncEvent
import com.brirario.domain.core.useRealm
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.interactor.DeleteItem
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor

import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

class PostUserProfileUseCase(threadExecutor: ThreadExecutor,
                             postExecutionThread: SingleSupplier,
                             private val userProfileRepository: UserSource,
                             private val saveUserUseCase: DeleteItem) : UseCase<PostUserProfileUseCase.UserParams, UserModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: UserParams): Observable<UserModel> = userProfileRepository.updateProfile(param.image, param.imageName, param.name, param.bio, param.isPrivate,param.revision)
            .map(UpdateUserProfileMapper)
            .first()
            .doOnNext(RealmSaveAction)
            .flatMap { user -> saveUserUseCase.buildUseCaseObservable(user).map { user } }

    private object UpdateUserProfileMapper : Func1<User, UserModel> {
        override fun call(user: User): UserModel {
            return EntityMapper.toDomain(user) as UserModel
        }
    }

    private object RealmSaveAction : Action1<UserModel> {
        override fun call(user: UserModel) {
            // The write runs in its own transaction. An exception thrown here reaches subscribers
            // as an error, and the second use case is skipped.
            useRealm { realm -> realm.executeTransaction { it.recordSyncEvent(user.id, SyncEventType.UserProfile, SyncActions.update) } }
        }
    }


    /**
     * The defaults give name and bio EMPTY, a non-private profile, no image or image name, and
     * revision 0.
     */
    data class UserParams(var name: String = EMPTY,
                          var isPrivate: Boolean = false,
                          var bio: String = EMPTY,
                          var image: Bitmap? = null,
                          var imageName:String? = null,
                          var revision: Int= 0)
}
