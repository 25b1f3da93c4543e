/*
 * Adapts ExoPlayer listener callbacks into a single RxJava subscriber of PlayerState. Playback
 * state changes and video size changes become onNext values, player and load errors become
 * onError, and every other callback is ignored. PlayerStateWrapper installs a new forwarder for
 * each subscription, so each forwarder feeds exactly one subscriber.
 */
package com.brirario.domain.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.brirario.domain.player.video.PlayerState
import rx.Subscriber
import java.io.IOException

internal class PlayerEventForwarder(private val subscriber: Subscriber<in PlayerState>) : PlayerEventListener {

  override fun onAudioSessionId(audioSessionId: Int) {}

  override fun onPlaybackParametersChanged(playbackParameters: com.google.android.exoplayer2.PlaybackParameters) {}

  override fun onTracksChanged(trackGroups: com.google.android.exoplayer2.source.TrackGroupArray, trackSelections: com.google.android.exoplayer2.trackselection.TrackSelectionArray) {
  }

  override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}

  override fun onPlayerError(error: ExoPlaybackException) {
    // onError terminates the stream, so under the Rx contract no later state reaches this
    // subscriber.
    subscriber.onError(error)
  }

  override fun onAudioEnabled(counters: com.google.android.exoplayer2.decoder.DecoderCounters) {}

  override fun onAudioDisabled(counters: com.google.android.exoplayer2.decoder.DecoderCounters) {}

  override fun onVideoEnabled(counters: com.google.android.exoplayer2.decoder.DecoderCounters) {}

  override fun onVideoDisabled(counters: com.google.android.exoplayer2.decoder.DecoderCounters) {}

  override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}

  override fun onPlayerStateChanged(
    playWhenReady: Boolean,
    playbackState: Int
  ) {
    // Only the numeric playbackState is translated; the playWhenReady argument is ignored, and the
    // wrapper's map step fills that flag in later.
    val state = PlayerState.fromCode(playbackState)
    subscriber.onNext(state)
  }

  override fun onAudioUnderrun(bufferSize: Int, bufferTimeMs: Long, elapsedSinceLastFeedMs: Long) {}

  override fun onTimelineChanged(timeline: com.google.android.exoplayer2.Timeline, manifest: Any?, reason: Int) {}

  override fun onDroppedFrames(droppedFrameCount: Int, elapsedMs: Long) {}

  override fun onVideoSizeChanged(videoSize: com.google.android.exoplayer2.video.VideoSize) {
    val width = videoSize.width
    val height = videoSize.height
    val unappliedRotationDegrees = videoSize.unappliedRotationDegrees
    val pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
    // Example: 1280 by 720 with a pixel ratio of 1.0 gives about 1.78. A zero height yields 1
    // instead of an infinite or NaN float.
    val pixelRation = if (height == 0) 1f else (width * pixelWidthHeightRatio) / height
    subscriber.onNext(PlayerState.VideoSizeChanged(width, height, pixelRation, unappliedRotationDegrees))
  }

  override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
  }

  override fun onLoadingChanged(isLoading: Boolean) {
  }

  override fun onPositionDiscontinuity(reason: Int) {
  }

  override fun onAudioInputFormatChanged(format: com.google.android.exoplayer2.Format) {}

  override fun onVideoInputFormatChanged(format: com.google.android.exoplayer2.Format) {}

  override fun onLoadError(
    windowIndex: Int,
    mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
    loadEventInfo: com.google.android.exoplayer2.source.LoadEventInfo,
    mediaLoadData: com.google.android.exoplayer2.source.MediaLoadData,
    exception: IOException,
    wasCanceled: Boolean
  ) {
    // Any load error ends the stream, whatever the value of wasCanceled.
    subscriber.onError(exception)
  }
}
