/*
 * Shows and cancels one notification. Tapping it opens MainActivity in a new, cleared task, with
 * the "EXPIRED_NOTIFICATION_ACTION" action and the given authorization types as the "OTT_EXTRA"
 * extra. One builder and one Intent are kept and changed on each showNotification call. notify and
 * cancel are posted to the main looper under the id from NotificationIds, so a later call replaces
 * the notification already shown.
 */
package com.dorrazo.dorrazo.player.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.v4.app.NotificationCompat
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.MainActivity
import com.dorrazo.dorrazo.utils.NotificationIds
import com.brirario.data.util.EMPTY

class NotificationHelper (context: Context) {

    private val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setContentTitle(EMPTY)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_notification)

    /**
     * Shared across calls; each showNotification overwrites its "OTT_EXTRA" extra before the
     * PendingIntent is built.
     */
    private val expiredIntent = Intent(context, MainActivity::class.java)
    private val notificationManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        expiredIntent.action = "EXPIRED_NOTIFICATION_ACTION"
        // NEW_TASK with CLEAR_TASK clears any existing task, so MainActivity starts as the root of
        // a fresh task.
        expiredIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    fun showNotification(context: Context, text: String, authorizationTypes: ArrayList<Int>) {
        expiredIntent.putExtra("OTT_EXTRA", authorizationTypes)

        // Request code 0 reuses an existing matching PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with the current ones.
        val pendingIntent = PendingIntent.getActivity(context,
                0, expiredIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        builder.setContentIntent(pendingIntent)
        builder.setContentText(text)
        // The collapsed view shows the content text, and the big-text style is rebuilt with the
        // same text so the expanded view shows all of it.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))

        // Posting to the main looper runs notify on the main thread from any caller, in the same
        // queue as cancelNotification, so a show and a cancel run in the order they were called.
        handler.post {
            notificationManager.notify(NotificationIds.expiredNotificationId(), builder.build())
        }
    }

    fun cancelNotification() {
        handler.post { notificationManager.cancel(NotificationIds.expiredNotificationId()) }
    }
}
