/*
 * Builds and updates the ongoing playback notification for the given Service, with collapsed and
 * expanded custom layouts that show track info and previous, play/pause, next, repeat and library
 * buttons. Playback and library state are stored in fields and read by buildNotification, which
 * fills fresh RemoteViews from one reused builder. Cover art loads asynchronously; when the bitmap
 * arrives it is written into the views of the last built notification on a worker thread, and the
 * notification is re-posted through the main-thread handler. updatePlayback must be called before
 * setInLibrary, because building reads the not-null track.
 */
package com.dorrazo.dorrazo.player.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.support.v4.app.NotificationCompat
import android.widget.RemoteViews
import util.log.AppLogger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.MainActivity
import com.dorrazo.dorrazo.utils.ImageLoader
import com.dorrazo.dorrazo.utils.NotificationIds
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.imageUrl
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.video.RepeatMode
import kotlin.properties.Delegates

class PlayerNotificationController2(private val context: Service) {

    private var isPlaying: Boolean = false
    private var inLibrary: Boolean = false
    /**
     * Reading this before the first updatePlayback throws IllegalStateException, so no
     * notification can be built until a track has been set.
     */
    private var track: TrackModel by Delegates.notNull()
    private var repeatMode: RepeatMode = RepeatMode.OFF
    private var playbackOrigin: PlaybackContext = PlaybackContext.UnknownContext()

    private val threadName = "PlayerNotification"
    private val workerThread = NotificationThread(threadName)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val notificationManager: NotificationManager
    private val imageSize: Int
    private val imageTarget: NotificationImageTarget
    private val builder: NotificationCompat.Builder

    /**
     * Order matters: the worker thread must be started before prepareHandler reads its looper, and
     * imageSize must be set before NotificationImageTarget passes it to SimpleTarget.
     */
    init {
        workerThread.start()
        workerThread.prepareHandler()
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        imageSize = context.resources.getDimensionPixelSize(R.dimen.notification_img_size)
        imageTarget = NotificationImageTarget()
        builder = createBuilder()
    }

    /**
     * Stores all state first so the notification built here reflects it. Only the playing branch
     * builds a notification; stopForeground(false) leaves the posted notification on screen but
     * lets the service leave the foreground.
     */
    fun updatePlayback(track: TrackModel,
                       isRepeat: RepeatMode,
                       isPlaying: Boolean,
                       playbackOrigin: PlaybackContext) {
        this.track = track
        this.repeatMode = isRepeat
        this.isPlaying = isPlaying
        this.playbackOrigin = playbackOrigin
        if (isPlaying) {
            context.startForeground(NotificationIds.PLAYING, buildNotification())
        } else {
            context.stopForeground(false)
        }
    }

    /**
     * Rebuilds with the new library icon and posts it through the main handler without touching
     * foreground state.
     */
    fun setInLibrary(isInLibrary: Boolean) {
        this.inLibrary = isInLibrary
        notifySafely(buildNotification())
    }


    /**
     * Called once from init; later builds reuse this builder, so the content intent, delete
     * intent, priority and icons set here apply to every notification.
     */
    private fun createBuilder(): NotificationCompat.Builder {
        val openPlayerIntent = Intent(context, MainActivity::class.java)
        openPlayerIntent.action = openAction
        // NEW_TASK is needed because the activity is started from outside an activity context;
        // CLEAR_TASK clears the existing task before MainActivity starts.
        openPlayerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val openPendingIntent = PendingIntent.getActivity(context, 0, openPlayerIntent, 0)

        val builder = NotificationCompat.Builder(context)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(openPendingIntent)
                .setContentTitle(EMPTY)
                .setContentText(EMPTY)
                .setOngoing(true)
                .setDeleteIntent(NotificationActionIntents.getPausePendingIntent(context))

        // Only the small icon depends on the API level; both branches use the same large icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.ic_notification)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_notification))
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_notification))
        }

        return builder
    }

    /**
     * Clears the image target first so that a cover load still pending for an earlier notification
     * is cancelled and cannot write into views that are no longer shown.
     */
    private fun buildNotification(): Notification {
        imageTarget.clear()
        val contentView = RemoteViews(context.packageName, R.layout.player_notification_view)
        val expandedView = RemoteViews(context.packageName, R.layout.player_notification_view_expanded)

        val libPlaceholder = if (inLibrary) R.drawable.ic_player_notification_remove_my_music
        else R.drawable.ic_player_notification_add_my_music

        // Static icons act as defaults; bindViews then overrides the play, repeat and previous
        // icons to match the current state.
        bindStaticIcons(contentView, libPlaceholder)
        bindStaticIcons(expandedView, libPlaceholder)

        bindViews(contentView, expandedView)
        builder.setCustomContentView(contentView).setCustomBigContentView(expandedView)

        val notification = builder.build()
        // Links the target to this notification's views after build, so a bitmap that arrives
        // later updates these views and re-posts this same notification.
        imageTarget.setViews(contentView, expandedView, notification)
        ImageLoader.loadImage(context, imageSize, imageSize, imageUrl(track)).asBitmap().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageTarget)

        return notification
    }

    private fun bindViews(contentView: RemoteViews, expandedView: RemoteViews) {
        bindTrackInfo(contentView)
        bindTrackInfo(expandedView)
        bindClickActions(contentView)
        bindClickActions(expandedView)
    }

    private fun bindTrackInfo(remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.track_title, track.name)
        remoteViews.setTextViewText(R.id.album_name, track.album.title)
        remoteViews.setTextViewText(R.id.artist_name, track.artist.name)

        // Shows pause while playing and play while paused, matching the intent that
        // bindClickActions attaches to the same button.
        remoteViews.setImageViewResource(R.id.play_btn, when (isPlaying) {
            true -> R.drawable.ic_player_notification_pause
            else -> R.drawable.ic_player_notification_play
        })

        // Previous and repeat are disabled for radio playback
        val isRadioContent = playbackOrigin is PlaybackContext.Radio
        // setBoolean calls setEnabled on the view by name.
        remoteViews.setBoolean(R.id.previous_btn, "setEnabled", !isRadioContent)
        remoteViews.setBoolean(R.id.repeat_btn, "setEnabled", !isRadioContent)

        val repeatBtn: Int
        val prevBtn: Int
        if (isRadioContent) {
            repeatBtn = R.drawable.ic_player_notification_repeat_disabled
            prevBtn = R.drawable.ic_player_notification_previous_disabled
        } else {
            // Covers every RepeatMode value. For example, REPEAT_TRACK shows the repeat-one icon.
            repeatBtn = when (repeatMode) {
                RepeatMode.OFF -> R.drawable.ic_player_notification_repeat
                RepeatMode.REPEAT_TRACK -> R.drawable.ic_player_notification_repeat_one
                RepeatMode.REPEAT_ALL -> R.drawable.ic_player_notification_repeat_all
            }
            prevBtn = R.drawable.ic_player_notification_previous
        }
        remoteViews.setImageViewResource(R.id.repeat_btn, repeatBtn)
        remoteViews.setImageViewResource(R.id.previous_btn, prevBtn)
    }

    private fun bindClickActions(remoteViews: RemoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.previous_btn,
                NotificationActionIntents.getPreviousPendingIntent(context))

        remoteViews.setOnClickPendingIntent(R.id.next_btn,
                NotificationActionIntents.getNextPendingIntent(context))

        remoteViews.setOnClickPendingIntent(R.id.repeat_btn,
                NotificationActionIntents.getRepeatPendingIntent(context))

        // Picked from isPlaying at build time, so the button keeps this intent until the next
        // rebuild.
        remoteViews.setOnClickPendingIntent(R.id.play_btn,
                (if (isPlaying) NotificationActionIntents.getPausePendingIntent(context) else NotificationActionIntents.getPlayPendingIntent(context)))

        // The intent carries the current track, so the button applies to the track shown when this
        // notification was built.
        remoteViews.setOnClickPendingIntent(R.id.library_add_btn,
                NotificationActionIntents.getAddToLibPendingIntent(context, track))
    }

    /**
     * Sets playlist_img to an empty placeholder, which stays until the cover bitmap arrives.
     */
    private fun bindStaticIcons(remoteViews: RemoteViews, libPlaceholder: Int) {
        remoteViews.setImageViewResource(R.id.play_btn, R.drawable.ic_player_notification_play)
        remoteViews.setImageViewResource(R.id.repeat_btn, R.drawable.ic_player_notification_repeat)
        remoteViews.setImageViewResource(R.id.previous_btn, R.drawable.ic_player_notification_previous)
        remoteViews.setImageViewResource(R.id.next_btn, R.drawable.ic_player_notification_next)
        remoteViews.setImageViewResource(R.id.library_add_btn, libPlaceholder)
        remoteViews.setImageViewResource(R.id.playlist_img, R.drawable.empty_image)
    }

    /**
     * stopForeground(true) removes the foreground notification, and cancel also removes one posted
     * only through notify under the same id.
     */
    fun hide() {
        isPlaying = false
        context.stopForeground(true)
        notificationManager.cancel(NotificationIds.PLAYING)
    }

    /**
     * Null is ignored; the post is wrapped in a try block so that an exception thrown while
     * posting is logged instead of propagated.
     */
    private fun notifySafely(n: Notification?) {
        if (n != null) {
            try {
                mainHandler.post(NotificationPoster(n))
            } catch (e: Exception) {
                AppLogger.e(e, e.message); AppLogger.d(e.message)
            }
        }
    }

    /**
     * Holds the views and notification of the most recent build, so a loaded bitmap is applied to
     * what is currently posted.
     */
    private inner class NotificationImageTarget : SimpleTarget<Bitmap>(imageSize, imageSize) {

        private var expandedViews: RemoteViews? = null
        private var collapsedViews: RemoteViews? = null
        private var notification: Notification? = null

        /**
         * Glide delivers the result here; the view updates run on the worker thread, and the
         * re-post is handed to the main thread by notifySafely.
         */
        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>) {
            workerThread.post(Runnable {
                if (resource != null) {
                    collapsedViews?.setImageViewBitmap(R.id.playlist_img, resource)
                    // The expanded view gets an immutable copy with the same config, so the two
                    // views do not share one Bitmap instance.
                    expandedViews?.setImageViewBitmap(R.id.playlist_img,
                            resource.copy(resource.config, false))
                    notifySafely(notification)
                }
            })
        }

        /**
         * Drops the view references and clears the target's current request, so an earlier load no
         * longer reaches this target.
         */
        fun clear() {
            collapsedViews = null
            expandedViews = null
            notification = null
            request?.clear()
        }

        fun setViews(contentView: RemoteViews, expandedContentView: RemoteViews, notification: Notification?) {
            this.collapsedViews = contentView
            this.expandedViews = expandedContentView
            this.notification = notification
        }

    }

    /**
     * Re-posts under NotificationIds.PLAYING, replacing the current notification instead of adding
     * a second one.
     */
    private inner class NotificationPoster(private val notification: Notification) : Runnable {
        override fun run() {
            notificationManager.notify(NotificationIds.PLAYING, notification)
        }
    }

    /**
     * Its handler exists only after start() and prepareHandler(); post before that fails on the !!
     * check.
     */
    private class NotificationThread(name: String) : HandlerThread(name) {
        private var handler: Handler? = null
        fun post(task: Runnable) {
            handler!!.post(task)
        }
        fun prepareHandler() {
            handler = Handler(looper)
        }
    }

    companion object {
        private val openAction = "com.dorrazo.dorrazo.player.open.action"
        /**
         * Exposes the action string set on the content intent, so other code can recognise intents
         * sent from the notification.
         */
        fun getOpenAction() = openAction
    }
}
