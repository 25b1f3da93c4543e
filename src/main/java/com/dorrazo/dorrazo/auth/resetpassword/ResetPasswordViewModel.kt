/*
 * Backs the reset password form by validating the email. If the device is online it runs
 * GetUserByEmail and shows a success dialog when that emits; otherwise it shows a session error
 * through AuthRouter. It also starts Facebook login and passes the returned token to AuthStore
 * before advancing the auth controller. Between resume and pause it watches SignedInUseCase and
 * finishes the activity on any emission.
 */
package com.dorrazo.dorrazo.auth.resetpassword

import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.base.ui.ForgotPasswordSuccessFragment
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.entity.StatusResponse
import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.GetUserByEmail
import com.brirario.domain.interactor.injected.SignedInUseCase
import java.util.Arrays
import javax.inject.Inject
import rx.observers.Subscribers
import util.log.AppLogger

class ResetPasswordViewModel(private val activity: FragmentActivity) : ViewModelLifecycle {

    private val email = ObservableField<String>()
    private val emailError = ObservableField<String>()
    /**
     * Resolved once at construction and reused for every invalid address.
     */
    private val emailErrorMessage = activity.getString(R.string.register_screen_error_email)

    @Inject
    lateinit var resetPasswordUseCase: GetUserByEmail

    @Inject
    lateinit var networkStateObservable: NetworkStateObservable

    @Inject
    lateinit var stateMachineManager: AuthController

    @Inject
    lateinit var observerLoginStateUseCase: SignedInUseCase

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var authManager: AuthStore

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {

    }

    /**
     * Subscribed on each resume and released in onDetach, so the observation lasts only while the
     * screen is in front.
     */
    override fun onAttach() {
        observerLoginStateUseCase.execute(Unit, Subscribers.create { activity.finish() })
    }

    override fun onDetach() {
        observerLoginStateUseCase.unsubscribe()
    }

    /**
     * Only the reset request is cancelled here, because the login-state subscription is already
     * dropped in onDetach.
     */
    override fun onRecycle() {
        resetPasswordUseCase.unsubscribe()
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

    fun getEmail(): ObservableField<String> {
        return email
    }

    fun getEmailError(): ObservableField<String> {
        return emailError
    }

    fun onEmailChanged(s: CharSequence) {
        emailError.set(null)
    }

    fun onFacebookLoginClick(view: View) {
        // Requests only the public_profile read permission, and the outcome arrives through the
        // callback registered in ResetPasswordActivity.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"))
    }

    fun onFacebookSuccess(loginResult: LoginResult?) {
        // A null result or token passes null to loginWithFacebook, and the controller is advanced
        // either way.
        authManager.loginWithFacebook(loginResult?.accessToken?.token)
        stateMachineManager.continueFacebookLogin()
    }

    fun onFacebookError(error: FacebookException?) {
        // The error is only logged, and nothing is shown to the user.
        AppLogger.d(error?.message)
    }

    fun onResetClick(view: View) {
        val email = email.get()
        // Null, empty, or text the platform email pattern rejects, such as "name@", sets the error
        // and stops before any request.
        if (email.isNullOrEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailError.set(emailErrorMessage)
            return
        }

        // Connectivity is checked once at tap time, so an offline tap shows the session error
        // instead of sending the request.
        if(networkStateObservable.isConnectedNow()) {
            resetPasswordUseCase.execute(email, Subscribers.create<StatusResponse>({
                // The success dialog appears only for a success emission; an error (a refused
                // address) is logged and shows nothing.
                ForgotPasswordSuccessFragment().show(activity.supportFragmentManager, null)
            }, { AppLogger.d(it.message) }))
        } else {
            authRouter.showSessionError(activity)
        }
    }



}
