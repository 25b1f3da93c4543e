/*
 * Shows or cancels a license-expiry notification by following the auth controller's expired flag.
 * The two lateinit fields are injected in init, then observeAuthExpiry keeps a single
 * subscription; when expired and the app is in the background it posts the notification, and on
 * any other value it cancels it. unsubscribe stops observing.
 */
package com.dorrazo.dorrazo.auth

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.player.notification.NotificationHelper
import com.dorrazo.dorrazo.utils.OffCarrierMessages
import com.brirario.domain.auth.AuthController
import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AuthNotifier (context: Context) {

    @Inject
    lateinit var stateMachine: AuthController

    @Inject
    lateinit var backgroundStateObserver: AppBackgroundObserver

    private val notificationHelper = NotificationHelper(context)

    private var expirySubscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun unsubscribe() {
        expirySubscription.unsubscribe()
    }

    fun observeAuthExpiry (context: Context, authorizationTypes: ArrayList<Int>) {
        // Drops any earlier subscription first so repeated calls never stack observers.
        unsubscribe()
        expirySubscription = stateMachine.observeSignedInLicenseExpired().subscribe { expired ->
            if (expired && backgroundStateObserver.isBackground()) {
                // A non-empty authorizationTypes selects the subscription variant of the message.
                val text = OffCarrierMessages.getOffCarrierErrorMessage(context, authorizationTypes.isNotEmpty())
                notificationHelper.showNotification(context, text, authorizationTypes)
            } else {
                notificationHelper.cancelNotification()
            }
        }
    }

}
