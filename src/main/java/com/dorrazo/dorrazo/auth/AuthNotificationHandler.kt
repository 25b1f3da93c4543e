/*
 * Reacts to auth effects with notifications: it starts watching auth expiry when authorization
 * types arrive and stops watching once auth restarts or is dismissed.
 */
package com.dorrazo.dorrazo.auth

import android.content.Context
import com.brirario.domain.auth.AuthEffect

/**
 * Handles auth notifications
 */
class AuthNotificationHandler(context: Context) {

    private val notifier = AuthNotifier(context)

    /**
     * Effects other than the three matched here are ignored, so calling this for every effect is
     * harmless.
     */
    fun handleAuthNotification(context: Context, authNotification: AuthEffect) {
        when (authNotification) {
            is AuthEffect.AuthorizationTypesReceived -> notifier.observeAuthExpiry(context, authNotification.authorizationTypes)
            is AuthEffect.Restarted, is AuthEffect.Dismissed -> {
                notifier.unsubscribe()
            }
            else -> {}
        }
    }
}
