/*
 * Starts NotificationPlayerService with its start action when the player starts and with its stop
 * action when it stops. The service hides its notification and stops itself when it gets the stop
 * action.
 */
package com.dorrazo.dorrazo.player.notification

import android.content.Context
import android.content.Intent
import com.brirario.domain.player.PlayerCallbacks

class PlayerNotificationController (private val context: Context): PlayerCallbacks {

    /**
     * One Intent is reused; its action is set right before each startService call.
     */
    private val serviceIntent : Intent = Intent(context, NotificationPlayerService::class.java)

    override fun onStart() {
        serviceIntent.action = NotificationPlayerService.startAction
        context.startService(serviceIntent)
    }

    override fun onStop() {
        serviceIntent.action = NotificationPlayerService.stopAction
        context.startService(serviceIntent)
    }
}
