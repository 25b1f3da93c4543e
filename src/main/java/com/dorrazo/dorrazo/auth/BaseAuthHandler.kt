/*
 * Turns auth effects into UI: routeAuthUI picks one AuthRouter method per effect type, which
 * starts a screen or shows an error dialog on the handler's activity. Subclasses call it for the
 * effects they do not handle themselves; ActivityAuthHandler, for example, intercepts Restarted
 * and Dismissed first. The controller and tracker fields are filled by the app component when the
 * handler is built. Effects matching none of the branches produce no UI.
 */
package com.dorrazo.dorrazo.auth

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.auth.AuthFailureReason
import com.brirario.domain.core.EventTracker
import javax.inject.Inject

/**
 * Handler to communicate Auth States to UI
 */
abstract class BaseAuthHandler(val activity: BaseActivity, val authRouter: AuthRouter) {

    /**
     * Injection runs at construction, so the lateinit fields below are set before any caller can
     * reach routeAuthUI.
     */
    init {
        DorrazoApp.appComponent.inject(this)
    }

    @Inject
    protected lateinit var stateMachineManager: AuthController
    @Inject
    protected lateinit var analyticsReporter: EventTracker

    /**
     * Tests run in order and at most one branch fires. For example, FailedWithReason with a
     * NetworkFailure reason shows the session error dialog, and any other reason shows the general
     * error dialog.
     */
    fun routeAuthUI(authUI: AuthEffect) {
        if (authUI is AuthEffect.FailedWithReason) {
            when (authUI.reason) {
                is AuthFailureReason.NetworkFailure -> authRouter.showSessionError(activity)
                else -> authRouter.showMainScreen(activity)
            }

        } else if (authUI is AuthEffect.Started) {
            authRouter.showCredentialsError(activity)

        } else if (authUI is AuthEffect.AuthorizationTypesReceived) {
            analyticsReporter.reportOutOfNetwork()
            authRouter.showOttErrorDialog(activity, authUI.authorizationTypes)


        } else if (authUI is AuthEffect.Reset) {
            authRouter.showAuthErrorDialog(activity)


        } else if (authUI is AuthEffect.Rejected) {
            when (authUI.reason) {
                is AuthFailureReason.NetworkFailure -> authRouter.showSessionError(activity)
                else -> authRouter.showMainScreen(activity)
            }

        } else if (authUI is AuthEffect.Completed) {
            authRouter.showImeiDeniedDialog(activity)

        } else if (authUI is AuthEffect.TokenReceived) {
            authRouter.showTopUpScreen(activity, authUI.token)

        } else if (authUI is AuthEffect.Restarted) {
            // Restarted shows nothing. It hands control back to the auth controller and records
            // the terms modal event.
            stateMachineManager.handleStateEffects()
            analyticsReporter.reportTermsModal()

        } else if (authUI is AuthEffect.Paused) {
            authRouter.showRetryDialog(activity)

        } else if (authUI is AuthEffect.Loaded) {
            authRouter.showTopUpError(activity)

        } else if (authUI is AuthEffect.Idle) {
            authRouter.showInsufficientFundsDialog(activity)
        }
    }
}
