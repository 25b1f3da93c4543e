/*
 * Runs the media browser service that owns the player's media session and notification while
 * playback is active. onCreate injects dependencies, rebuilds the session, publishes its token and
 * subscribes to track and library state, whose emissions update the session metadata, the playback
 * state and PlayerNotification. onStartCommand passes each intent to MediaButtonReceiver, and on
 * the stop action it ends the subscription, hides the notification and stops the service.
 * onDestroy also abandons audio focus and releases the session, and browsing admits only this
 * app's own package and returns no children.
 */
package com.dorrazo.dorrazo.player.notification

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserServiceCompat
import android.support.v4.media.session.MediaButtonReceiver
import android.text.TextUtils
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.playback.TrackSavedInMyMusicState
import com.brirario.domain.model.MediaState
import com.brirario.domain.player.AudioFocusManager
import com.brirario.domain.player.playback.RadioPlaybackManager
import util.log.AppLogger
import rx.observers.Subscribers
import javax.inject.Inject

class NotificationPlayerService : MediaBrowserServiceCompat() {

    @Inject
    lateinit var getMediaState: TrackSavedInMyMusicState

    @Inject
    lateinit var mediaSessionManager: MediaSessionManager

    @Inject
    lateinit var audioFocusManager: AudioFocusManager

    @Inject
    lateinit var mediaController : RadioPlaybackManager

    private lateinit var notification : PlayerNotification

    companion object {
        private val startPlayerAction = "com.dorrazo.dorrazo.start.player.action"
        private val stopPlayerAction = "com.dorrazo.dorrazo.stop.player.action"

        /**
         * These two actions are what PlayerNotificationController sends when the player starts and
         * stops.
         */
        val startAction: String
            get() = startPlayerAction

        val stopAction: String
            get() = stopPlayerAction
    }

    override fun onCreate() {
        super.onCreate()

        DorrazoApp.appComponent.inject(this)

        notification = PlayerNotification(this)

        // The forced rebuild must run before sessionToken is set, so the published token belongs
        // to the new live session.
        mediaSessionManager.ensureSession(true)

        sessionToken = mediaSessionManager.mediaSessionCompat.sessionToken

        // Each emission refreshes the session metadata, the playback state and the notification.
        // Emissions with no track playing are skipped.
        getMediaState.execute(Unit, Subscribers.create<Pair<MediaState, Boolean>>({ pair ->
            val mediaState = pair.first
            val inMyMusic = pair.second
            // Returns from this emission only; the subscription stays active for later emissions.
            val track = mediaState.currentPlayingTrack ?: return@create
            mediaSessionManager.updateMetadata(track = track)
            mediaSessionManager.updatePlaybackState(mediaState.isPlaying)
            notification.updatePlayback(track, mediaState.isRepeat, mediaState.isPlaying,
                    mediaController.session)
            notification.setInLibrary(inMyMusic)
        }, { error ->
            AppLogger.e(error, "Error")
        }))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only media button intents reach the session callbacks; for other intents handleIntent
        // has no effect.
        MediaButtonReceiver.handleIntent(mediaSessionManager.mediaSessionCompat, intent)
        // The start action needs no branch, since starting the service is all it does.
        if (intent?.action == stopAction) {
            getMediaState.unsubscribe()
            notification.hide()
            stopSelf()
        }

        // The system does not restart the service after killing it; playback start sends the start
        // action again.
        return Service.START_NOT_STICKY
    }

    override fun onLoadChildren(parentId: String,
                                result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        // Sends an empty result, so connected browsers get no items.
        result.sendResult(null)
    }
    override fun onGetRoot(clientPackageName: String, clientUid: Int,
                           rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Returning null refuses browser connections from other packages.
        return if (TextUtils.equals(clientPackageName, packageName)) {
            MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name), null)
        } else null
    }

    /**
     * Runs the teardown even if the stop action already ended the subscription and hid the
     * notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioFocusManager.abandonFocus()
        getMediaState.unsubscribe()
        mediaSessionManager.release()
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }
}
