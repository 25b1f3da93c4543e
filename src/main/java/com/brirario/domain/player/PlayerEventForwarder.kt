package com.brirario.domain.player

import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.brirario.domain.player.video.PlayerState
import rx.Subscriber
import java.io.IOException

/**
 * Turns player callbacks into PlayerState events on one subscriber; most callbacks are ignored,
 * and errors end the stream through onError.
 */
internal class PlayerEventForwarder(private val subscriber: Subscriber<in PlayerState>) : PlayerEventListener {

  override fun onAudioSessionId(audioSessionId: Int) {}

  override fun a(playbackParameters: com.google.android.exoplayer2.k?) {}

  override fun a(trackGroups: com.google.android.exoplayer2.source.m?, trackSelections: com.google.android.exoplayer2.b.g?) {
  }

  override fun a(decoderName: String?, initializedTimestampMs: Long, initializationDurationMs: Long) {}

  override fun a(error: ExoPlaybackException?) {
    subscriber.onError(error)
  }

  override fun a(counters: com.google.android.exoplayer2.a.c_2?) {}

  override fun b(counters: com.google.android.exoplayer2.a.c_2?) {}

  override fun c(counters: com.google.android.exoplayer2.a.c_2?) {}

  override fun d(counters: com.google.android.exoplayer2.a.c_2?) {}

  override fun b(decoderName: String?, initializedTimestampMs: Long, initializationDurationMs: Long) {}

  override fun a(audioSessionId: Int) {
  }

  override fun a(
    playWhenReady: Boolean,
    playbackState: Int
  ) {
    val state = PlayerState.fromPlaybackState(playbackState)
    subscriber.onNext(state)

    // The subscriber is completed once a Playing state has been emitted, so later callbacks come
    // after completion.
    if (state is PlayerState.Playing) {
      subscriber.p_()
    }
  }

  override fun a(bufferSize: Int, bufferTimeMs: Long, elapsedSinceLastFeedMs: Long) {}

  override fun a(timeline: com.google.android.exoplayer2.o?, manifest: Any?) {}

  override fun a(droppedFrameCount: Int, elapsedMs: Long) {}

  override fun a(width: Int, height: Int, unappliedRotationDegrees: Int,  pixelWidthHeightRatio: Float) {
    // A zero height gives a ratio of 1 to avoid dividing by zero; for example width 1280, pixel
    // ratio 1.0 and height 720 give about 1.78.
    val pixelRation = if (height == 0) 1f else (width * pixelWidthHeightRatio) / height
    subscriber.onNext(PlayerState.VideoSizeChanged(width, height, pixelRation, unappliedRotationDegrees))
  }

  override fun a(surface: Surface?) {
  }

  override fun a(isLoading: Boolean) {
  }

  override fun a() {
  }

  override fun a(format: com.google.android.exoplayer2.h?) {}

  override fun b(format: com.google.android.exoplayer2.h?) {}

  override fun a(exception: IOException?) {
    subscriber.onError(exception)
  }
}
