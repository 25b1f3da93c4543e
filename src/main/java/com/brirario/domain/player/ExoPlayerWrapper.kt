/*
 * Wraps an ExoPlayer whose video and audio renderers it builds itself, so it can address them
 * directly with volume and surface messages, and relays player and renderer events to one
 * PlayerEventListener. setMediaSource and setBandwidthMeter must be called before prepare, since
 * both fields are lateinit and prepare reads them; autoplay, volume and surface may be set earlier
 * and are applied inside prepare. rendererBuildingState and the ended flag shape what
 * getPlaybackState and isPlaying report. prepare also starts a timer fed by the audio renderer's
 * discontinuity stream that nudges a stalled player, and release stops it and drops the listener.
 */
package com.brirario.domain.player

import android.content.Context
import android.os.Handler
import android.view.Surface
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.brirario.domain.player.video.VideoInfo
import util.log.AppLogger
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.subscriptions.Subscriptions
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Wrapper around [com.google.android.exoplayer2.ExoPlayer] providing some useful methods & events.
 */
class ExoPlayerWrapper(private val context: Context) : PlayerComponent,
        VideoRendererEventListener, AudioRendererEventListener,
        Player.EventListener {
    /**
     * These are the same instances the player runs, because prepare's RenderersFactory returns the
     * array built there, so volume and surface messages can target them directly.
     */
    private var videoRenderer: MediaCodecRenderer? = null;
    private var audioRenderer: MediaCodecRenderer? = null;
    private var surface: Surface? = null
    private var player: ExoPlayer? = null
    private var listener: PlayerEventListener? = null
    private var videoSize: VideoInfo? = null
    private var ended: Boolean = false
    private lateinit var mediaSource: MediaSource
    private var autoPlay: Boolean = false
    private lateinit var bandwidthMeter: DefaultBandwidthMeter
    /**
     * IDLE before prepare and after release or a player error, READY only briefly inside prepare,
     * and BUILDING once prepare finishes; getPlaybackState reads it.
     */
    private var rendererBuildingState: Int = STATE_IDLE
    /**
     * Handler() binds to the looper of the constructing thread, so the wrapper must be created on
     * a thread with a Looper, and renderer events are delivered on that thread.
     */
    private var handler: Handler = Handler()
    /**
     * Passed to the audio renderer and debounced in prepare; as a BehaviorSubject it hands its
     * latest value to that subscription even if the renderer emitted before prepare subscribed.
     */
    private val positionDiscontinuitySubject: BehaviorSubject<Unit> = BehaviorSubject.create();
    /**
     * Starts unsubscribed, so release before any prepare unsubscribes nothing.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed();

    companion object {
        /**
         * Positions in the array buildRenderers returns; prepare reads the renderers back by these
         * indices.
         */
        val VIDEO_RENDERER_INDEX = 0;
        val AUDIO_RENDERER_INDEX = 1;

        /**
         * getPlaybackState compares this value with the player's own playbackState, where 1 is
         * ExoPlayer's idle state; changing the number changes that check.
         */
        private val STATE_IDLE = 1;
        private val STATE_READY = 2;
        private val STATE_BUILDING = 3;
        /**
         * Floor for reported buffered position and duration.
         */
        private val MIN_POSITION: Long = 0;
    }

    var volume: Float = 1f
        set(value) {
            field = value;
            // Before prepare, player is null and the new value is only stored. prepare sends it
            // once the player exists.
            player?.createMessage(audioRenderer as PlayerMessage.Target)
                    ?.setType(C.MSG_SET_VOLUME)
                    ?.setPayload(volume)
                    ?.send();
        }

    fun buildRenderers(): Array<MediaCodecRenderer> {
        // 5000 is the allowed video joining time in ms and 30 the number of dropped frames after
        // which onDroppedFrames is reported; both renderers post their events through handler to
        // this wrapper.
        var videoRendererTemp = MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT,
                5000L, handler, this,
                30);

        var audioRendererTemp = DiscontinuityAudioRenderer(context, MediaCodecSelector.DEFAULT,
                handler, this,
                AudioCapabilities.getCapabilities(context),
                this, positionDiscontinuitySubject);

        return arrayOf(videoRendererTemp, audioRendererTemp);
    };

    /**
     * Must be called before prepare; prepare reads this lateinit field and throws if it is unset.
     */
    fun setMediaSource(mediaSource: MediaSource): Unit {
        this.mediaSource = mediaSource;
    }

    fun setBandwidthMeter(bandwidthMeter: DefaultBandwidthMeter): Unit {
        this.bandwidthMeter = bandwidthMeter;
    }

    fun setAutoPlay(value: Boolean): Unit {
        autoPlay = value;
    }

    override fun prepare() {
        // New renderers are built on each prepare, and the factory lambda below ignores its
        // arguments and returns this same array.
        val builtRenderers = buildRenderers();
        videoRenderer = builtRenderers[VIDEO_RENDERER_INDEX];
        audioRenderer = builtRenderers[AUDIO_RENDERER_INDEX];

        val trackSelector = DefaultTrackSelector(context);
        player = SimpleExoPlayer.Builder(context, RenderersFactory { _, _, _, _, _ -> builtRenderers })
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .build();
        // ExoPlayer 2.14 throws on calls off the thread that built it; this wrapper is driven from
        // the media scheduler, the UI thread and the idle-tick timer, as with the older player.
        (player as SimpleExoPlayer).setThrowsWhenUsingWrongThread(false);
        rendererBuildingState = STATE_READY;
        // Attaches any surface given by setSurface before prepare.
        sendSurfaceMessage(false);
        // The self-assignment runs the setter again, the only place the volume message is sent,
        // now that player and audioRenderer exist.
        volume = volume;

        // Listening before prepare: prepare reports BUFFERING at once, and a listener added later
        // hears nothing until the track is ready, leaving the player-state stream silent.
        player!!.addListener(this);
        player!!.prepare(mediaSource);
        // Playback starts once ready only if setAutoPlay was given true.
        player!!.playWhenReady = autoPlay;
        // From here getPlaybackState reports an idle player as buffering; between the READY
        // assignment above and this line it reported buffering unconditionally.
        rendererBuildingState = STATE_BUILDING;
        AppLogger.d("rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING", *emptyArray<Any>());

        // If playback is still buffering 5 seconds after an audio position discontinuity,
        // seek back one second and resume.
        subscription = positionDiscontinuitySubject.debounce(5, TimeUnit.SECONDS)
                .filter { getPlaybackState() == ExoPlayer.STATE_BUFFERING }
                .subscribe {
                    if(player != null)
                    {
                        val current = player!!
                        // The seek is posted to the player's application looper because the timer
                        // fires on another thread; current pins the instance read when the timer
                        // fired.
                        Handler(current.applicationLooper).post {
                            // Example: stalled at 65000 ms, it seeks to 64000 ms and resumes even
                            // if playWhenReady was false.
                            current.seekTo(current.currentPosition - 1000);
                            current.playWhenReady = true;
                        }
                    }
                };
    }

    override fun release() {
        // Stopped first so the timer posts no new seek to the player being released.
        subscription.unsubscribe();
        surface = null;
        rendererBuildingState = STATE_IDLE;
        player?.removeListener(this);
        player?.release();
        // Events arriving after this are dropped by the null-safe forwards.
        listener = null;
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player?.playWhenReady = playWhenReady;
    }

    override fun isPlaying(): Boolean {
        // Buffering and ready count alike: buffering with playWhenReady true gives true, while the
        // ended state gives false whatever playWhenReady is.
        return ended == false &&
                (player?.playWhenReady ?: false);
    }

    /**
     * Takes milliseconds as Int and always sets playWhenReady, so seeking a paused player starts
     * it.
     */
    override fun seekTo(time: Int): Unit {
        if (player != null) {
            player!!.seekTo(time.toLong());
            player!!.playWhenReady = true;
        }
    }

    /**
     * Before prepare the player is null, so the surface is only stored and prepare sends it later.
     */
    override fun setSurface(surface: Surface?) {
        this.surface = surface
        sendSurfaceMessage(false)
    }

    override fun clearSurface() {
        surface = null;
        // Blocks until the renderer has received the null surface, so when this returns the old
        // surface is no longer its output.
        sendSurfaceMessage(true);
    }

    override fun setListener(listener: PlayerEventListener?) {
        this.listener = listener
    }

    override fun getBufferedPosition(): Long {
        // Values below zero become zero, and before prepare the result is zero.
        return Math.max(MIN_POSITION, player?.bufferedPosition ?: MIN_POSITION);
    }

    override fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0;
    }

    override fun getDuration(): Long {
        // The player's duration is negative (C.TIME_UNSET) until it knows the track's length; it
        // is clamped at zero, so that never reaches callers.
        return Math.max(MIN_POSITION, player?.duration ?: MIN_POSITION);
    }

    // Reports buffering until the player is prepared and while it is still idle during building.
    override fun getPlaybackState(): Int {
        return if (rendererBuildingState != STATE_READY)
            // Example after prepare: player idle (1) gives STATE_BUFFERING (2), while player ready
            // (3) passes through as 3; after an error the state is IDLE, so the player's raw state
            // is returned.
            if (rendererBuildingState == STATE_BUILDING && player!!.playbackState == STATE_IDLE)
                ExoPlayer.STATE_BUFFERING
            else
                player!!.playbackState
        else
            ExoPlayer.STATE_BUFFERING;
    }

    override fun getHandler(): Handler {
        return handler;
    }

    /**
     * This and the callbacks below pass renderer and player events straight to the listener; with
     * no listener set they are dropped.
     */
    override fun onDroppedFrames(count: Int, elapsed: Long) {
        listener?.onDroppedFrames(count, elapsed);
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        val pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
        // The pixel aspect ratio scales the width: 1280x720 with ratio 1 gives about 1.78; zero
        // height yields 1 instead of dividing by zero.
        val aspectRatio = if (height == 0) 1F else width * pixelWidthHeightRatio / height;
        this.videoSize = VideoInfo(width, height, aspectRatio);
        // The listener receives ExoPlayer's VideoSize, while getVideoSize returns the derived
        // VideoInfo.
        listener?.onVideoSizeChanged(videoSize);
    }

    override fun onLoadError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, e: IOException, wasCanceled: Boolean) {
        listener?.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, e, wasCanceled);
    }

    override fun onPlayerError(e: ExoPlaybackException) {
        // Leaving BUILDING stops getPlaybackState from reporting the idle player after an error as
        // buffering.
        rendererBuildingState = STATE_IDLE;
        listener?.onPlayerError(e);
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == ExoPlayer.STATE_READY) {
            val currentPlayerTime = System.currentTimeMillis();
            // Logged on every change into READY, including after each rebuffer or seek, not only
            // the first.
            AppLogger.tag("PlaybackPerformance").d("Begin play track at $currentPlayerTime");
        }

        // Recomputed on every state change, so seeking out of ENDED clears the flag and isPlaying
        // can be true again.
        ended = playbackState == ExoPlayer.STATE_ENDED;
        listener?.onPlayerStateChanged(playWhenReady, playbackState);
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        listener?.onRepeatModeChanged(repeatMode);
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        listener?.onLoadingChanged(isLoading);
    }

    override fun onPositionDiscontinuity(reason: Int) {
        listener?.onPositionDiscontinuity(reason);
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        listener?.onPlaybackParametersChanged(playbackParameters);
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        listener?.onTimelineChanged(timeline, manifest, reason);
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        listener?.onTracksChanged(trackGroups, trackSelections);
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        listener?.onVideoEnabled(counters);
    }

    override fun onVideoDisabled(counters: DecoderCounters) {
        listener?.onVideoDisabled(counters);
    }

    override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        listener?.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    override fun onVideoInputFormatChanged(format: Format) {
        listener?.onVideoInputFormatChanged(format);
    }

    override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
        listener?.onRenderedFirstFrame(output, renderTimeMs);
    }

    override fun onAudioEnabled(counters: DecoderCounters) {
        listener?.onAudioEnabled(counters);
    }

    override fun onAudioInputFormatChanged(format: Format) {
        listener?.onAudioInputFormatChanged(format);
    }

    override fun onAudioUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
        listener?.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    override fun onAudioSessionId(audioSessionId: Int) {
        listener?.onAudioSessionId(audioSessionId);
    }

    override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        listener?.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    override fun onAudioDisabled(counters: DecoderCounters) {
        listener?.onAudioDisabled(counters);
    }

    override fun getVideoSize(): VideoInfo? {
        // Null until the first onVideoSizeChanged.
        return videoSize;
    }

    /**
     * remove picks the blocking send used by clearSurface; setSurface and prepare send without
     * waiting.
     */
    private fun sendSurfaceMessage(remove: Boolean) {
        if (videoRenderer != null) {
            // With no player yet the message is null and nothing is sent.
            val message = player?.createMessage(videoRenderer!!)
                    ?.setType(C.MSG_SET_SURFACE)
                    ?.setPayload(surface);
            try {
                if (remove)
                    message?.send()?.blockUntilDelivered();
                else
                    message?.send();
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from sending is logged and not rethrown.
                AppLogger.w(e.message);
            }
        }
    }
}
