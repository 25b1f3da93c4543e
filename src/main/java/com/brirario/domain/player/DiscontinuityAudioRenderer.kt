/*
 * Extends ExoPlayer's MediaCodecAudioRenderer to publish two renderer events outward: audio
 * session id messages go to an AudioSessionIdListener, and each position discontinuity emits Unit
 * on a BehaviorSubject. Both overrides run the base behavior first.
 */
package com.brirario.domain.player

import android.content.Context
import android.os.Handler

class DiscontinuityAudioRenderer(
  context: Context,
  mediaCodecSelector: com.google.android.exoplayer2.mediacodec.MediaCodecSelector,
  eventHandler: Handler?,
  eventListener: com.google.android.exoplayer2.audio.AudioRendererEventListener?,
  audioProcessors: com.google.android.exoplayer2.audio.AudioCapabilities?,
  private val audioSessionIdIdListener: AudioSessionIdListener,
  private val audioTrackPositionDiscontinuitySubject: rx.subjects.BehaviorSubject<Unit>
) : com.google.android.exoplayer2.audio.MediaCodecAudioRenderer(
    context,
    mediaCodecSelector,
    eventHandler,
    eventListener,
    audioProcessors) {

  override fun handleMessage(messageType: Int, message: Any?) {
    super.handleMessage(messageType, message)
    if (messageType == com.google.android.exoplayer2.Renderer.MSG_SET_AUDIO_SESSION_ID) {
      // This message type carries the session id, so its payload is cast to Int.
      audioSessionIdIdListener.onAudioSessionId(message as Int)
    }
  }

  override fun onPositionDiscontinuity() {
    super.onPositionDiscontinuity()
    util.log.AppLogger.d("audio track position discontinuity")
    // Because it is a BehaviorSubject, a subscriber that joins later still receives the most
    // recent discontinuity signal.
    audioTrackPositionDiscontinuitySubject.onNext(Unit)
  }
}
