/*
 * Offers automatic sign-in in a dialog whose OK button is enabled only while the auto-login
 * checkbox is checked. The auth state is read once when the view is created. The OK handler picks
 * a state-machine command from that state, shows the progress bar, then subscribes to three use
 * cases, and any emission from them dismisses the dialog. Fields are injected in onCreate, before
 * any view callback reads them, and onDestroyView unsubscribes the three use cases.
 */
package com.dorrazo.dorrazo.auth.login

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthState2
import com.brirario.domain.auth.AuthStore
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.injected.AttainingLicenseUseCase
import com.brirario.domain.interactor.injected.AuthStateUseCase
import com.brirario.domain.interactor.injected.SignedInUseCase
import kotlinx.android.synthetic.main.fragment_auto_login_dialog.view.*
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * Dialog that offers to sign in automatically, depending on the current
 * state of the auth state machine. Confirming shows a progress bar and
 * the dialog closes once a login, license or logout state is observed.
 */
class AutoLoginDialog : DialogFragment() {

    @Inject lateinit var stateMachineManager: AuthController
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var observerLicenseStateUseCase: AttainingLicenseUseCase
    @Inject lateinit var observerLoginStateUseCase: SignedInUseCase
    @Inject lateinit var observerLogOutUseCase: AuthStateUseCase
    @Inject lateinit var authManager: AuthStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because onViewCreated runs later and reads the lateinit
        // fields; reading one before injection would throw.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The no-title feature is requested before DialogFragment installs the view returned by
        // onCreateView, since window features cannot be requested after content is set.
        val dialog = super.onCreateDialog(savedInstanceState)
        /** request a window without the title */
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_auto_login_dialog, container, false)
        return rootView
    }

    /**
     * Keeps the OK button's enabled flag equal to the checkbox's checked flag, so unchecking
     * disables it again.
     */
    private class AutoLoginCheckListener(val view: View) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            view.btn_ok.isEnabled = isChecked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.cb_auto_login.setOnCheckedChangeListener(AutoLoginCheckListener(view))
        // The state is read once here, not at click time, so the OK handler branches on the state
        // from when the view was created.
        val state = stateMachineManager.getState()
        view.btn_cancel.setOnClickListener { dismiss() }
        view.btn_ok.setOnClickListener {
            view.tv_msg.visibility = View.INVISIBLE
            // Show the progress Bar and kick off the process
            view.progressBar.visibility = View.VISIBLE

            // RegisterState turns on auto auth and resets the machine. PasswordState copies the
            // stored session token into authManager, activates, and closes the dialog at once. Any
            // other state copies the token and sends login, leaving the dialog open until an
            // observer fires.
            when (state) {
                AuthState2.RegisterState -> {
                    authManager.setAutoAuth()
                    stateMachineManager.sendReset()
                }
                AuthState2.PasswordState -> {
                    authManager.updateToken(preferences.getSessionToken())
                    stateMachineManager.sendActivate()
                    this@AutoLoginDialog.dismiss()
                }
                else -> {
                    authManager.updateToken(preferences.getSessionToken())
                    stateMachineManager.sendLogin()
                }
            }

            // Close the dialog as soon as any of the observed states arrives
            observerLoginStateUseCase.execute(Unit, Subscribers.create<AuthState2> { newAuthState ->
                dismissAllowingStateLoss()
            })

            // dismissAllowingStateLoss lets an emission that arrives after the host has saved its
            // state close the dialog without the exception plain dismiss would raise.
            observerLicenseStateUseCase.execute(Unit, Subscribers.create<AuthState2> { newAuthState ->
                dismissAllowingStateLoss()
            })


            observerLogOutUseCase.execute(Unit, Subscribers.create<AuthState2> { newAuthState ->
                dismissAllowingStateLoss()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the three execute calls in the OK handler. These calls run even when OK was
        // never pressed.
        observerLicenseStateUseCase.unsubscribe()
        observerLoginStateUseCase.unsubscribe()
        observerLogOutUseCase.unsubscribe()
    }

    companion object
}
