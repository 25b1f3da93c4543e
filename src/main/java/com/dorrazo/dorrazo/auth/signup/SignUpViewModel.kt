/*
 * Drives a data-bound sign-up screen. onSignUpClicked validates name, email and password in that
 * order, and only when all three pass does it register through the auth controller and finish the
 * activity once SignedInUseCase emits. While attached, one subscription registers again on each
 * RegisterState and another maps failed auth effects onto field errors. onDetach releases both of
 * them along with the use case.
 */
package com.dorrazo.dorrazo.auth.signup

import android.app.Activity
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Patterns
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.interactor.injected.SignedInUseCase
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class SignUpViewModel(val activity: Activity) : ViewModelLifecycle {


    init {
        // Runs before the property initializers below it in source order, and the lateinit fields
        // must be set before onAttach or onSignUpClicked runs.
        DorrazoApp.appComponent.inject(this)
    }

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var authNavigator: AuthRouter

    @Inject
    lateinit var authManager: AuthStore

    @Inject
    lateinit var authStateMachine: AuthController

    @Inject
    lateinit var observerLoginStateUseCase: SignedInUseCase



    /**
     * The messages are read once, at construction, from the activity.
     */
    private val emptyNameError = activity.getString(R.string.login_screen_error_empty_name)
    private val invalidPasswordError = activity.getString(R.string.signup_error_invalid_password)
    private val invalidEmailError = activity.getString(R.string.signup_error_invalid_email)
    val nameLiveData = ObservableField<String>()
    val passwordLiveData = ObservableField<String>()
    val emailLiveData = ObservableField<String>()
    /**
     * Starts true, and no method in this class changes it.
     */
    val loadingState = ObservableBoolean(true)

    val nameErrorLiveData = ObservableField<String>()
    val emailErrorLiveData = ObservableField<String>()
    val passwordErrorLiveData = ObservableField<String>()

    /**
     * Starting as empty subscriptions lets onDetach unsubscribe even if onAttach never ran.
     */
    private var stateSubscription: Subscription = Subscriptions.empty()
    private var loginSubscription: Subscription = Subscriptions.empty()

    override fun onBind() {

    }

    override fun onAttach() {

        // While attached, each RegisterState emission registers again with the current field
        // values, until the first auth effect (a refusal would otherwise be re-sent each time it
        // brings the machine back to RegisterState). Nothing is sent if any field is null.
        stateSubscription = authStateMachine.observeState2()
                .takeUntil(authStateMachine.effectSubject)
                .filter { it is AuthState2.RegisterState }
                .subscribe {
                    val name = nameLiveData.get()
                    val email = emailLiveData.get()
                    val password = passwordLiveData.get()

                    if ( name!= null && email != null && password != null) {
                        authManager.registerWithEmail(name, email, password)
                        // Same call order as in onSignUpClicked: registration first, then
                        // sendSync.
                        authStateMachine.sendSync()
                    }
                }


        loginSubscription = authStateMachine.effectSubject
                .subscribe {
                    when (it) {
                        is AuthEffect.FailedWithError -> {

                            val error = it.throwable.getErrorMessage()
                            // A status of "exists" means the email is already registered: shown
                            // on the e-mail field (whose error the binding takes from
                            // nameErrorLiveData). Any other status, including null, shows the
                            // generic credentials error.
                            if (error != null && error == "exists") {
                                nameErrorLiveData.set(activity.getString(R.string.signup_error_email_used_before))
                            }else {
                                passwordErrorLiveData.set(activity.getString(R.string.server_error_dorrazo_denied_credentials))
                            }
                        }
                        else -> {}
                    }
                }
    }


    override fun onDetach() {
        // Releasing the use case means a sign-in delivered after detach no longer finishes the
        // activity.
        observerLoginStateUseCase.unsubscribe()
        stateSubscription?.unsubscribe()
        loginSubscription?.unsubscribe()
    }

    override fun onRecycle() {

    }

    /**
     * Clears emailErrorLiveData, which onSignUpClicked fills for an empty name; the CharSequence
     * is ignored.
     */
    fun clearNameError(str: CharSequence) {
        emailErrorLiveData.set(null)
    }

    fun clearPasswordError(str: CharSequence) {
        passwordErrorLiveData.set(null)
    }


    fun onSignUpClicked(view: View) {
        val name = nameLiveData.get()
        val email = emailLiveData.get()
        val password = passwordLiveData.get()

       // Only the first failing check sets an error, and errors from earlier attempts stay until
       // cleared. With an empty name and a bad email, only emptyNameError is set.
       if (name.isNullOrEmpty()) {
           emailErrorLiveData.set(emptyNameError)
        }else if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
           nameErrorLiveData.set(invalidEmailError)
       } else if (password.isNullOrEmpty()) {
           passwordErrorLiveData.set(invalidPasswordError)
        } else {
           // At this point name, email and password are all known to be non-empty.
           authStateMachine.executeAuthAction {
               authManager.registerWithEmail(name, email, password)
               authStateMachine.sendSync()
           }

           // Finishes the activity on each AuthState2 that the use case delivers.
           val action = Subscribers.create<AuthState2> {
               activity.finish()
           }
           observerLoginStateUseCase.execute(Unit, action)
        }

    }

    fun onTermsClicked(view: View) {
        // Opens a fixed terms-and-conditions address through the router.
        router.openUrl(activity, "http://www.streaming.example/resources/legal/termsandconditions/")
    }

    fun onCloseClicked(view: View) {
        activity.finish()
    }

}
