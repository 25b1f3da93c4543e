/*
 * Supplies the My Music header with the signed-in user's picture, name and bio through observable
 * fields that a layout binds to. Dependencies are injected in init, so they are ready before any
 * lifecycle call. onAttach takes one of two paths. The signed-in path loads the user by the id
 * stored in preferences. The signed-out path hides the user details and shows a fixed title. A
 * load that fails with an API error cancels the auth state machine and shows the auth rejection
 * UI.
 */
package com.dorrazo.dorrazo.mymusic

import android.app.Activity
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.ActivityAuthHandler
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.base.BaseDorrazoActivity
import com.dorrazo.dorrazo.profile.EditProfileViewModel
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.auth.AuthFailureReason
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.UserModelInteractor
import com.brirario.domain.interactor.getById
import com.brirario.domain.interactor.refresh
import com.brirario.domain.core.userId
import com.brirario.domain.model.User
import rx.observers.Subscribers
import javax.inject.Inject
import util.log.AppLogger

class MyMusicPresenter(val activity: FragmentActivity): ViewModelLifecycle {

    @Inject
    lateinit var getUserUseCase: UserModelInteractor
    @Inject
    lateinit var preferences: AppPreferences
    @Inject
    lateinit var mainRouter: Navigator
    @Inject
    lateinit var authRouter: AuthRouter
    @Inject
    lateinit var stateMachineManager: AuthController

    init {
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * Once a user is loaded, leftText holds an image URL rather than text. The other two fields
     * hold the name and bio.
     */
    val leftText = ObservableField(EMPTY)
    val titleText = ObservableField<String>()
    val rightText = ObservableField<String>()
    val visibility = ObservableInt(View.VISIBLE)

    override fun onBind() {

    }


    override fun onAttach() {
        val userId = preferences.userId

        // Both null and empty ids take the signed-out branch.
        if (!userId.isNullOrEmpty()) {
            visibility.set(View.VISIBLE)
            val currentUserId = preferences.userId
            val subscriber = Subscribers.create<User>(
                    { user ->
                        if (user != null) {
                            getUserUseCase.refresh()
                            leftText.set(user.imageUrl)
                            titleText.set(user.name)
                            rightText.set(user.bio)
                        }
                    },
                    { throwable: Throwable ->

                        AppLogger.e(throwable, EditProfileViewModel::class.java.name)

                        // Only API errors lead to the auth rejection. Other errors are only
                        // logged.
                        if (throwable is ApiErrorException) {
                            stateMachineManager.sendCancel()
                            val reason = AuthFailureReason.UnknownFailure()
                            val effect = AuthEffect.Rejected(reason)
                            // This cast throws if the presenter is built with an activity that is
                            // not a BaseDorrazoActivity.
                            val baseActivity = activity as BaseDorrazoActivity
                            val router = authRouter
                            ActivityAuthHandler(baseActivity, router).handleAuthUI(effect)
                        }
                    })
            getUserUseCase.getById(currentUserId, subscriber)
        } else {
            // Signed out: details are hidden, the title comes from the string resource, and the
            // side texts are cleared.
            visibility.set(View.GONE)
            leftText.set(EMPTY)
            titleText.set(activity.getString(R.string.my_music_title))
            rightText.set(EMPTY)
        }
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
        // Refreshes the user interactor on recycle, as the success path also does after each load.
        getUserUseCase.refresh()
    }

    fun onUserClick(view: View) {
        mainRouter.openSettings(activity)
    }

    fun onAccountClick(view: View) {
        // FragmentActivity extends Activity, so this cast always succeeds. The user id is read
        // when the click happens, not taken from onAttach.
        mainRouter.openUserProfile(activity as Activity, preferences.userId)
    }
}
