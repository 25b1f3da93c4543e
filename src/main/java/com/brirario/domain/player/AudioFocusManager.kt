/*
 * Ties playback to Android audio focus. Whenever the observed playWhenReady flag turns true it
 * registers a becoming-noisy receiver and requests focus; from then on the focus listener drives
 * the controller: a full or transient loss stops playback and remembers whether it was playing, a
 * duckable loss lowers the volume, and a gain restores the volume or resumes. The listener, the
 * receiver and abandonFocus share the resumeOnFocus and focusLost flags, and abandonFocus, also
 * reached from stream errors, clears both after releasing the receiver and the focus request.
 */
package com.brirario.domain.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.brirario.domain.interactor.NoisyAudioMonitor
import com.brirario.domain.player.playback.RadioPlaybackManager
import com.brirario.domain.player.video.PlayerState
import rx.Observable
import rx.functions.Func1

class AudioFocusManager(
  private val context: Context,
  private val controller: RadioPlaybackManager,
  private val noisyObservable: NoisyAudioMonitor
) {

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /**
   * One listener instance is kept for the object's lifetime, because abandonAudioFocus matches the
   * listener that was passed to requestAudioFocus.
   */
  private val audioFocusListener = AudioFocusListener()

  /**
   * Null means no receiver is registered; the register and unregister helpers check it so neither
   * runs twice.
   */
  private var becomingNoisyReceiver: BecomingNoisyReceiver? = null
  /**
   * Set on a focus loss to whether the controller was playing, and consumed by the next gain; a
   * noisy broadcast or abandonFocus clears it so that gain does not resume.
   */
  private var resumeOnFocus: Boolean = false
  // Set while the focus is lost
  private var focusLost: Boolean = false

  /**
   * The stream emits only when playWhenReady flips, and only a true value reaches requestFocus; a
   * false value does nothing here, and focus is released only by abandonFocus or an error.
   */
  fun subscribeToPlayingState() {
    controller
        .observePlayerState()
        .compose { this@AudioFocusManager.playingStateChanges(it) }
        .subscribe(
            { this@AudioFocusManager.playIfRequested(it) },
            { this@AudioFocusManager.handleError(it) })
  }

  fun subscribeToReadyState() {
    controller
        .playerStates
        .compose { this@AudioFocusManager.playingStateChanges(it) }
        .subscribe(
            { this@AudioFocusManager.playIfRequested(it) },
            { this@AudioFocusManager.handleError(it) })
  }

  /**
   * Example: states whose playWhenReady values are true, true, false, true emit true, false, true,
   * so repeated states do not request focus again.
   */
  private fun playingStateChanges(ob: Observable<PlayerState>): Observable<Boolean> {
    return ob.map(PlayingStateMapper).distinctUntilChanged()
  }

  fun requestFocus() {
    // The receiver is registered before focus is requested, and the null check makes repeated
    // calls register it only once.
    registerNoisyReceiver()
    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
  }

  fun abandonFocus() {
    unregisterNoisyReceiver()

    // The focus request is abandoned even while focus is lost, so no later gain resumes playback;
    // the receiver is unregistered either way.
    audioManager.abandonAudioFocus(audioFocusListener)
    focusLost = false
    resumeOnFocus = false
  }

  private fun registerNoisyReceiver() {
    if (becomingNoisyReceiver == null) {
      becomingNoisyReceiver = BecomingNoisyReceiver()
      context.registerReceiver(becomingNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }
  }

  private fun unregisterNoisyReceiver() {
    if (becomingNoisyReceiver != null) {
      // The null check matters because unregisterReceiver throws IllegalArgumentException for a
      // receiver that is not registered.
      context.unregisterReceiver(becomingNoisyReceiver)
      becomingNoisyReceiver = null
    }
  }

  private fun playIfRequested(aBoolean: Boolean) {
    if (aBoolean) {
      requestFocus()
    }
  }

  private fun handleError(error: Throwable) {
    // Only the message is logged, and any stream error releases focus and the receiver.
    util.log.AppLogger.w(error.message)

    abandonFocus()
  }

  private object PlayingStateMapper : Func1<PlayerState, Boolean> {
    override fun call(state: PlayerState): Boolean {
      return state.playWhenReady
    }
  }

  private inner class BecomingNoisyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
        controller.stopPlayback()
        noisyObservable.emitNoisyAudio()

        // Cleared so that a later focus gain does not restart playback the noisy broadcast just
        // stopped.
        resumeOnFocus = false
      }
    }
  }

  private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {

    /**
     * Ducking plays at 20 percent of full volume, and a gain restores 1.0.
     */
    private val duckVolume = 0.2f
    private val restoreVolume = 1.0f

    /**
     * Ducked is checked before resumeOnFocus on a gain, so a gain that follows a duck only
     * restores the volume in that call.
     */
    private var ducked: Boolean = false

    override fun onAudioFocusChange(focusChange: Int) {
      util.log.AppLogger.d("onAudioFocusChange=" + focusChange)

      when (focusChange) {
        AudioManager.AUDIOFOCUS_GAIN -> {
          focusLost = false

          // Example: a loss while playing sets resumeOnFocus to true and stops playback, and the
          // next gain calls resume and clears the flag; a duck followed by a gain only sets the
          // volume back to 1.0.
          if (ducked) {
            controller.setVolume(restoreVolume)
            ducked = false
          } else if (resumeOnFocus) {
            controller.resume()
            resumeOnFocus = false
          }
        }
        AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
          focusLost = true
          // This is read before stopPlayback so that it reflects whether playback was running at
          // the moment of the loss.
          resumeOnFocus = controller.isPlaying
          controller.stopPlayback()
          controller.cancelSneakPeek()
        }
        // A duckable loss keeps playing and leaves focusLost unchanged; only the volume changes.
        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
          ducked = true
          controller.setVolume(duckVolume)
        }
      }
    }
  }
}
