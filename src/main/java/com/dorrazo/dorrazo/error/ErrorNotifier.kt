/*
 * Posts error notifications that open MainActivity. One builder and one base intent are set up at
 * construction. Each call to show copies the intent, adds the throwable to the copy, and wraps it
 * in a PendingIntent keyed by a fresh id. The call then fills the shared builder under a lock and
 * posts notify to the main thread.
 */
package com.dorrazo.dorrazo.error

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

class ErrorNotifier(context: Context) {

    companion object

    /**
     * This single builder is reused by every call to show. Its content is overwritten each time,
     * which is why it is accessed inside a synchronized block.
     */
    private val builder = NotificationCompat.Builder(context).setPriority(NotificationCompat.PRIORITY_MAX).setStyle(NotificationCompat.BigTextStyle()).setContentTitle(context.getString(R.string.error)).setAutoCancel(true).setSmallIcon(R.mipmap.ic_notification)
    private val intent = Intent(context, MainActivity::class.java)
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The handler is bound to the main looper, so notify runs on the main thread whatever thread
     * calls show.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        intent.action = "BACKGROUND_NOTIFICATION_ACTION"
        // NEW_TASK together with CLEAR_TASK makes tapping the notification start MainActivity in a
        // fresh task, clearing the existing one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    fun show(context: Context, text: String, error: Throwable) {
        // A new id is taken from NotificationIds on each call, and it serves as both the
        // notification id and the PendingIntent request code.
        val id = NotificationIds.getUniqueId()
        // The throwable goes in as a Serializable extra on a copy of the shared intent.
        val errorIntent = Intent(intent).putExtra("BACKGROUND_ERROR_EXTRA", error)
        // The notification id doubles as the request code, so each notification keeps its own
        // extras.
        val pIntent = PendingIntent.getActivity(context, id, errorIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The content intent and text are set and build() is called within one lock. This way a
        // concurrent call cannot mix its text into this notification.
        val notification = synchronized(builder) {
            builder.setContentIntent(pIntent)
            builder.setContentText(text)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            builder.build()
        }

        // Notifications are posted with their own id, so a new error does not replace an earlier
        // notification.
        handler.post { notificationManager.notify(id, notification) }
    }
}
