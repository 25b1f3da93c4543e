/*
 * Holds the pass code form state and submits the code to the auth flow, with the layout reading
 * inputPathCode and passCodeError through the getters below. Typing clears any shown error.
 * onSubmit rejects empty input locally, stores the code in AuthStore and advances the auth
 * controller according to its current state. It then subscribes to two use cases, where any
 * notification shows the denied message and any state emission finishes the activity. onRecycle
 * releases both subscriptions.
 */
package com.dorrazo.dorrazo.auth.passcode

import android.app.Activity
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect as AuthNotification
import com.brirario.domain.auth.AuthState2 as AuthState
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.injected.PassCodeErrorUseCase
import com.brirario.domain.interactor.injected.SignedInOrLicenseUseCase
import javax.inject.Inject
import rx.observers.Subscribers

class PassCodeViewModel(private val activity: Activity) : ViewModelLifecycle {

    /**
     * Both messages are resolved once at construction from the activity's resources.
     */
    private val emptyPassCodeError = activity.getString(R.string.passcode_screen_error_empty_pass_code)
    private val deniedPassCodeError = activity.getString(R.string.server_error_dorrazo_denied_passcode)

    /**
     * Exposed to the layout through getInputPathCode, and onSubmit reads the entered text from it.
     */
    private val inputPathCode = ObservableField<String>()
    private val passCodeError = ObservableField<String>()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachineManager: AuthController

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var observerPassCodeStateUseCase: SignedInOrLicenseUseCase

    @Inject
    lateinit var observerPassCodeNotificationUseCase: PassCodeErrorUseCase

    @Inject
    lateinit var authManager: AuthStore

    /**
     * Injection runs in the constructor, so every lateinit field is set before the layout can call
     * into this object.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Only the two pass code use cases are released here, while onDetach releases nothing, so
     * their subscriptions stay active while the screen is paused.
     */
    override fun onRecycle() {
        observerPassCodeNotificationUseCase.unsubscribe()
        observerPassCodeStateUseCase.unsubscribe()
    }

    fun getInputPathCode(): ObservableField<String> {
        return inputPathCode
    }

    fun getPassCodeError(): ObservableField<String> {
        return passCodeError
    }

    fun getActivity(): Activity {
        return activity
    }

    fun getDeniedPassCodeError() : String{
        return deniedPassCodeError
    }

    fun onPassCodeChanged(str: CharSequence) {
        // Any edit clears the shown error, and the new text itself is not used.
        passCodeError.set(null)
    }

    fun onSubmit(view: android.view.View) {
        // Both null and "" count as empty, while whitespace-only text passes this check.
        if (inputPathCode.get().isNullOrEmpty()) {
            passCodeError.set(emptyPassCodeError)
            return
        }
        // The state is read before the code is stored, and the branch below uses that earlier
        // value.
        val currentAuthState = stateMachineManager.currentState()
        authManager.setPassCode(inputPathCode.get())
        // PasswordState resumes the password login, while WelcomeState and every other state
        // continue the general login.
        if(currentAuthState == AuthState.PasswordState) {
            stateMachineManager.continuePasswordLogin()
        } else if(currentAuthState == AuthState.WelcomeState) {
            stateMachineManager.continueLogin()
        } else {
            stateMachineManager.continueLogin()
        }
        // Any notification from the server means the pass code was rejected
        observerPassCodeNotificationUseCase.execute(Unit, Subscribers.create<AuthNotification> {
            passCodeError.set(deniedPassCodeError)
        })

        // Any emitted state closes the screen, and the value itself is not inspected.
        observerPassCodeStateUseCase.execute(Unit, Subscribers.create<AuthState> {
            activity.finish()
        })
    }



}
