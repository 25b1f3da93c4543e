/*
 * Keeps one MediaSessionCompat that turns media buttons and transport controls into the player's
 * action broadcasts, and publishes the current track's metadata and play or pause state to it. The
 * session is built in init and can be rebuilt with ensureSession(true), which releases the old one
 * first. updateMetadata builds the text fields at once, but the session only receives them from
 * the Glide callback, after the artwork load succeeds or fails. The media id in the stored
 * metadata is state shared by both paths: it skips repeated updates for one track and lets late
 * artwork be dropped.
 */
package com.dorrazo.dorrazo.player.notification

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaButtonReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.dorrazo.dorrazo.utils.artworkHeight
import com.dorrazo.dorrazo.utils.artworkWidth
import com.brirario.domain.model.TrackModel

class MediaSessionManager (private val context: Context) {

    /**
     * The last metadata built, or null before the first updateMetadata call; its media id is what
     * the duplicate check and the artwork callbacks compare against.
     */
    private var metadata: MediaMetadataCompat? = null
    /**
     * Assigned only in createSession, which init runs, so it is set before any public method reads
     * it.
     */
    lateinit var mediaSessionCompat: MediaSessionCompat

    init {
        createSession()
    }

    /**
     * With force true, the current session is released and replaced by a new one; callers read its
     * sessionToken only after this call.
     */
    fun ensureSession(force: Boolean = false) {
        if (mediaSessionCompat == null || force) {
            if (force) mediaSessionCompat.release()
            createSession()
        }
    }

    fun updateMetadata(track: TrackModel) {
        val trackId = track.trackId
        // Returns early when the track matches the stored media id, so repeated state emissions
        // for one track do not reload artwork; for example, stored "a" and incoming "a" returns,
        // while incoming "b" rebuilds.
        if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == trackId) return
        val builder = MediaMetadataCompat.Builder()
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, trackId)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.album.title)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.artist.name)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, track.artist.name)
        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.name)
        // Stores the art key with no bitmap; loadArtwork adds the bitmap to this same builder
        // later.
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, null)

        // Stored before the load starts so the Glide callbacks can check the track is still
        // current; the session is not updated here.
        metadata = builder.build()
        loadArtwork(track, builder)
    }

    /**
     * Reuses the caller's builder, so a loaded bitmap is added on top of the text fields already
     * set and the result is rebuilt.
     */
    private fun loadArtwork(track: TrackModel, builder: MediaMetadataCompat.Builder){
        Glide.with(context)
            .load(track.album.imageUrl)
            .asBitmap()
            .override(artworkWidth(context), artworkHeight(context))
            .into(object: SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    // Ignore artwork that arrives after the track has changed
                    if(metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != track.trackId) return
                    // A bitmap is added and published; a null resource publishes the stored
                    // text-only metadata instead.
                    if(resource != null){
                        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                                resource)
                        metadata = builder.build()
                        mediaSessionCompat.setMetadata(metadata)
                    }
                    else{
                        mediaSessionCompat.setMetadata(metadata)
                    }
                }

                // A failed load still publishes the text-only metadata, so the session gets the
                // title and artist even without art.
                override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                    if(metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != track.trackId) return
                    mediaSessionCompat.setMetadata(metadata)
                }

            })
    }

    /**
     * Builds a new state on each call, with position and speed taken from the fixed companion
     * values, so the reported position is always 0 at speed 1.
     */
    fun updatePlaybackState(isPlaying: Boolean) {
        val stateBuilder = PlaybackStateCompat.Builder()
        // play, pause, play/pause, skip to next/previous, play from media id
        stateBuilder.setActions(1590L)
        stateBuilder.setState(
                if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                MediaSessionManager.playbackPosition,
                MediaSessionManager.playbackSpeed
        )

        mediaSessionCompat.setPlaybackState(stateBuilder.build())
    }

    /**
     * Media buttons reach MediaButtonReceiver both through the constructor's component name and
     * through the pending intent set below; the callback and flags are set before the session is
     * made active.
     */
    private fun createSession() {
        val mediaButtonReceiver = ComponentName(context, MediaButtonReceiver::class.java)

        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(context, MediaButtonReceiver::class.java)
        val mediaPendingIntent = PendingIntent.getBroadcast(context, 0, mediaButtonIntent, 0)

        val session =
                MediaSessionCompat(context, SESSION_TAG, mediaButtonReceiver, null)

        session.setCallback(createCallback())
        session.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        session.setMediaButtonReceiver(mediaPendingIntent)
        session.isActive = true

        mediaSessionCompat = session
    }

    /**
     * Each transport callback sends the matching broadcast from NotificationActionIntents, so
     * session controls and notification buttons both end in NotificationPlayerActionsReceiver.
     */
    private fun createCallback(): MediaSessionCompat.Callback {
        return object : MediaSessionCompat.Callback() {
            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                NotificationActionIntents.getPreviousPendingIntent(context).send()
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                NotificationActionIntents.getNextPendingIntent(context).send()
            }

            override fun onPause() {
                super.onPause()
                NotificationActionIntents.getPausePendingIntent(context).send()
            }

            /**
             * Stop is sent as the pause broadcast, since there is no separate stop action.
             */
            override fun onStop() {
                super.onStop()
                NotificationActionIntents.getPausePendingIntent(context).send()
            }

            override fun onPlay() {
                super.onPlay()
                NotificationActionIntents.getPlayPendingIntent(context).send()
            }
        }
    }

    /**
     * A released session cannot be used again; ensureSession(true) builds a new one.
     */
    fun release(){
        mediaSessionCompat.release()
    }

    companion object {
        private var SESSION_TAG = "dorrazo.player.media.session"
        private val playbackPosition = 0L
        private var playbackSpeed = 1f
    }
}
