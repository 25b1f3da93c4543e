package com.brirario.domain.player

/**
 * Interface definition for a callback to be notified of audio session id changes.
 */
interface AudioSessionIdListener {

  /**
   * Called when the audio session id changes.
   *
   * @param audioSessionId The audio session id.
   */
  fun onAudioSessionId(audioSessionId: Int)
}
