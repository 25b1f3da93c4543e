/*
 * Builds broadcast PendingIntents for the player actions, each limited to the app's package and
 * carrying an action string that NotificationPlayerActionsReceiver switches on. All getters except
 * add-to-library set the action on one Intent held by the object and build their PendingIntent
 * from it at once, so each call overwrites the action left by the previous one. Add-to-library
 * builds its own Intent because it carries the track extra. Every call takes its request code from
 * the uptime clock.
 */
package com.dorrazo.dorrazo.player.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.brirario.domain.model.TrackModel

object NotificationActionIntents {
    /**
     * Reused by every getter except getAddToLibPendingIntent; its action is set right before each
     * getBroadcast call.
     */
    private val intent: Intent = Intent()

    /**
     * The request code is elapsedRealtime truncated to its low 32 bits; a code that differs from
     * earlier calls makes getBroadcast create a new PendingIntent rather than match an existing
     * one for the same action.
     */
    fun getPreviousPendingIntent(context: Context): PendingIntent{
        intent.action = "com.dorrazo.dorrazo.player.previous.action"
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(context, requestCode,
                intent, 0)
    }

    fun getPausePendingIntent(context: Context): PendingIntent{
        intent.action = "com.dorrazo.dorrazo.player.pause.action"
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(context.applicationContext, requestCode,
                intent, 0)
    }

    fun getPlayPendingIntent(context: Context): PendingIntent{
        intent.action = "com.dorrazo.dorrazo.player.play.action"
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(context.applicationContext, requestCode,
                intent, 0)
    }

    fun getNextPendingIntent(context: Context): PendingIntent{
        intent.action = "com.dorrazo.dorrazo.player.next.action"
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(context.applicationContext, requestCode,
                intent, 0)
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of any matching PendingIntent, so it carries the
     * track from the latest call.
     */
    fun getAddToLibPendingIntent(context: Context, track: TrackModel): PendingIntent {
        val ffIntent = Intent("com.dorrazo.dorrazo.player.addtolib.action")
        ffIntent.putExtra("track", track)
        ffIntent.setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, requestCode,
                ffIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun getRepeatPendingIntent(context: Context): PendingIntent {
        intent.action = "com.dorrazo.dorrazo.player.repeat.action"
        intent.setPackage(context.packageName)

        return PendingIntent.getBroadcast(context, requestCode,
                intent, 0)
    }

    // Request code taken from the uptime clock
    private val requestCode: Int
        get() = SystemClock.elapsedRealtime().toInt()

}
