/*
 * Shows storage-migration progress as a notification, driven by the state stream of the injected
 * StorageFacade. onCreate injects dependencies, builds the notification and subscribes to that
 * stream. Each emitted state either updates the progress bar or, once the status is FINISHED,
 * posts a final success or error message under the same notification id. The subscription stays
 * active until onDestroy.
 */
package com.dorrazo.dorrazo.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.migration.MigrationStatus
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class MigrationService : Service() {

    @Inject
    lateinit var fileManager: StorageFacade

    private lateinit var notificationBuilder: NotificationCompat.Builder

    private lateinit var notificationManager: NotificationManagerCompat

    /**
     * Starts as an empty subscription and is replaced by the real one in onCreate.
     */
    private var subscription = Subscriptions.empty()

    override fun onCreate() {
        super.onCreate()
        // Injection must run before fileManager is used for the subscription.
        DorrazoApp.appComponent.inject(this)

        notificationBuilder = NotificationCompat.Builder(this).apply {
            setContentTitle(getString(R.string.storage_storage_migration))
            setContentText(getString(R.string.storage_storage_migration_in_process))
            setSmallIcon(R.mipmap.ic_notification)
        }
        notificationManager = NotificationManagerCompat.from(this)

        subscription = fileManager.observeStorageState().subscribe {
            if (it.status == MigrationStatus.FINISHED) {
                // Leaves the foreground state and removes its notification; the final message is
                // then posted again under the same id so that it stays visible.
                stopForeground(true)
                notificationBuilder.apply {
                    setProgress(0, 0, false)
                    if (it.error == null) {
                        setContentText(getString(R.string.storage_migration_end_with_success))
                    } else {
                        setContentText(getString(R.string.storage_migration_end_with_error))
                    }
                }
                notificationManager.notify(NotificationType.STORAGE_MIGRATION.id(), notificationBuilder.build())
            } else {
                // The arguments are max then progress, so 40 total files with 10 processed shows a
                // quarter-full bar.
                notificationBuilder.setProgress(it.totalFilesCount, it.processedFilesCount, false)
                notificationManager.notify(NotificationType.STORAGE_MIGRATION.id(), notificationBuilder.build())
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Removes the migration notification when the app's task is swiped away.
        notificationManager.cancel(NotificationType.STORAGE_MIGRATION.id())
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The service is not recreated if the system kills it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        super.onDestroy()
        // Stops receiving migration states once the service is destroyed.
        subscription.unsubscribe()
    }
}
