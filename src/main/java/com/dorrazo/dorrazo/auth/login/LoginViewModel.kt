/*
 * Backs the login screen's bindings. It validates the typed name and password, starts email or
 * Facebook login through the auth store and state machine, and opens other screens through the
 * routers. While attached, it subscribes to the signed-in use case and finishes the activity on
 * each emission.
 */
package com.dorrazo.dorrazo.auth.login

import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.view.View
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.injected.SignedInUseCase
import util.log.AppLogger
import rx.observers.Subscribers
import java.util.Arrays
import javax.inject.Inject

class LoginViewModel(val activity: FragmentActivity) : ViewModelLifecycle {
    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var observerLoginStateUseCase: SignedInUseCase

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var authManager: AuthStore

    @Inject
    lateinit var authStatemachineManager: AuthController

    override fun onBind() {
    }

    override fun onAttach() {
        // Close the screen once a login state arrives
        observerLoginStateUseCase.execute(Unit, Subscribers.create {
            _ ->
            activity.finish()
        })
    }

    override fun onDetach() {
        observerLoginStateUseCase.unsubscribe()
    }

    override fun onRecycle() {

    }

    /**
     * Property initializers and the init block run in declaration order, so these strings are
     * looked up before injection and need only the constructor's activity.
     */
    private val nameEmptyError = activity.getString(R.string.login_screen_error_empty_name)
    private val passwordEmptyError = activity.getString(R.string.login_screen_error_empty_password)
    val nameInput = ObservableField<String>()
    val passwordInput = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val nameError = ObservableField<String>()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun onNameChanged(s: CharSequence) {
        // Only the name error is cleared when the name changes; passwordError keeps its value.
        nameError.set(null)
    }

    fun onLoginClicked(view: View) {
        // The name is checked first. If both fields are empty, only nameError is set, and the
        // password is checked only once a name is present. Both null and an empty string count as
        // empty.
        val name = nameInput.get()
        val password = passwordInput.get()

        //Validate fields.
        if (name.isNullOrEmpty()) {
            nameError.set(nameEmptyError)
        } else if (password.isNullOrEmpty()) {
            passwordError.set(passwordEmptyError)
        } else {
            authManager.loginWithEmail(name, password)
            authStatemachineManager.executeAuthAction {
                authStatemachineManager.sendReset()
            }
        }
    }

    fun onContinueClicked(view: View) {
        authRouter.showRegisterScreen(activity)
    }

    /**
     * Facebook either succeeds, errors or gets cancelled.
     */
    fun onFacebookLoginClicked(view: View) {
        // Only public_profile is requested. The outcome returns through LoginActivity's
        // onActivityResult and registered callback, which call onFacebookSuccess or
        // onFacebookError.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"))
    }

    fun onRegisterClicked(view: View) {
        router.openResetPassword(activity)
    }

    fun onFacebookSuccess(result: LoginResult?) {
        val accessToken = result?.accessToken
        // A null result or a missing access token ends here, with no login and no error shown.
        if (accessToken != null){
            authManager.loginWithFacebook(accessToken.token)
            authStatemachineManager.executeAuthAction {
                authStatemachineManager.sendReset()
            }
        }
    }

    fun onFacebookError(exception: FacebookException?) {
        AppLogger.d(exception?.message)
        // The exception message, which may be null, is logged, and then the main screen is opened.
        authRouter.showMainScreen(activity)
    }


}
