package com.brirario.domain.player

import android.os.Handler

/**
 * Audio renderer that also reports audio session id changes to a listener and signals audio track
 * position discontinuities on a subject.
 */
class DiscontinuityAudioRenderer(
  mediaCodecSelector: com.google.android.exoplayer2.mediacodec.b_2?,
  drmSessionManager: com.google.android.exoplayer2.drm.b_2<com.google.android.exoplayer2.drm.d_2>?,
  playClearSamplesWithoutKeys: Boolean,
  eventHandler: Handler?,
  eventListener: com.google.android.exoplayer2.audio.c_2?,
  audioProcessors: com.google.android.exoplayer2.audio.b_2?,
  private val audioSessionIdIdListener: AudioSessionIdListener,
  private val audioTrackPositionDiscontinuitySubject: rx.h.b_2<Unit>
) : com.google.android.exoplayer2.audio.f(
    mediaCodecSelector,
    drmSessionManager,
    playClearSamplesWithoutKeys,
    eventHandler,
    eventListener,
    audioProcessors) {

  override fun b(audioSessionId: Int) {
    // The superclass handling runs before the listener is told of the new id.
    super.b(audioSessionId)
    audioSessionIdIdListener.onAudioSessionId(audioSessionId)
  }

  override fun v() {
    d.a.a_2.a("audio track position discontinuity")
    // Emits Unit on the subject so subscribers can react to each discontinuity.
    audioTrackPositionDiscontinuitySubject.a_(Unit)
  }
}
