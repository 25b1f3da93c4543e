package com.dorrazo.dorrazo.auth

import com.dorrazo.dorrazo.base.BaseActivity
import com.brirario.domain.auth.AuthEffect

/**
 *
 * Handler to communicate Auth States for Base Activities
 */
class ActivityAuthHandler(activity: BaseActivity, authRouter: AuthRouter) : BaseAuthHandler(activity, authRouter) {

    /**
     * Communicate UI Events
     */
    fun handleAuthUI(authUI: AuthEffect) {
        // For activities, Restarted and Dismissed open the login dialog instead of the base
        // handling. So the Restarted branch in routeAuthUI is never reached from here.
        if (authUI is AuthEffect.Restarted || authUI is AuthEffect.Dismissed) {
            authRouter.showLoginDialog(activity)
            analyticsReporter.reportTermsModal()
        } else {//handle the other cases in the base handler
            routeAuthUI(authUI)
        }
    }
}
