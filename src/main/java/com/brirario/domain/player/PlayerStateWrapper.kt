/*
 * Turns an ExoPlayerWrapper into a cold Observable of PlayerState. On subscribe it listens for
 * storage errors, attaches a PlayerEventForwarder, prepares the player, applies playWhenReady, and
 * applies UI commands from ewUISubject. Each emitted state is filled in with the player's current
 * position, duration, buffer and video size, and while playing, periodic ticks are added at
 * idleTimeoutMs. Unsubscribing, or a missing-storage or no-free-space error, calls release, which
 * tears down the player and completes the subscriber stored at subscribe time.
 */
package com.brirario.domain.player

import com.brirario.domain.interactor.basic.ErrorsUseCase
import com.brirario.domain.player.video.PlayerCommand
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.storage.exception.NoExternalStorageException
import com.brirario.domain.storage.exception.NoFreeSpaceException
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.observers.Subscribers

internal class PlayerStateWrapper(
  val player: ExoPlayerWrapper,
  val playWhenReady: Boolean,
  val idleTimeoutMs: Long,
  val ewUISubject: Observable<PlayerCommand>,
  val observeErrorsUseCase: ErrorsUseCase
) {

  /**
   * Delegates.notNull throws IllegalStateException if this is read before a subscription has
   * assigned it.
   */
  private var subscriber: Subscriber<in PlayerState> by Delegates.notNull()

  /**
   * It starts unsubscribed so that release can unsubscribe it even before any command subscription
   * exists.
   */
  private var subscription: Subscription = rx.subscriptions.Subscriptions.unsubscribed()

  fun toObservable(): Observable<PlayerState> {

    return Observable.create(Observable.OnSubscribe<PlayerState> { newSubscriber ->
      util.log.AppLogger.d("Subscribed to wrapper")

      val errorSubscriber = Subscribers.create(object : Action1<Throwable> {
        override fun call(error: Throwable) {
          // Only these two storage exceptions end playback; every other reported error is ignored
          // here.
          if (error is NoExternalStorageException || error is NoFreeSpaceException) {
            newSubscriber.onError(error)
            release()
          }
        }
      })
      observeErrorsUseCase.execute(Unit, errorSubscriber)

      subscriber = newSubscriber

      // The forwarder is attached before prepare, so state changes caused by preparation reach the
      // subscriber.
      player.setListener(PlayerEventForwarder(newSubscriber))

      player.prepare()
      player.setPlayWhenReady(playWhenReady)

      subscription = ewUISubject.subscribe(object : Action1<PlayerCommand> {
                                   override fun call(command: PlayerCommand) {
                                     if(command is PlayerCommand.Pause) {
                                       player.setPlayWhenReady(false)
                                     } else if (command is PlayerCommand.Play) {
                                       player.setPlayWhenReady(true)
                                     } else if (command is PlayerCommand.SetSurface) {
                                       player.setSurface(command.surface)
                                     } else if (command is PlayerCommand.Stop) {
                                       player.clearSurface()
                                     } else if (command is PlayerCommand.SeekTo) {
                                       player.seekTo(command.seekPosition.toInt())
                                     } else if (command is PlayerCommand.SetSpeed) {
                                       player.volume = command.speed
                                     }

                                     // Every command, whatever its type, is followed by a Paused
                                     // state, which the map step below fills with the player's
                                     // live values.
                                     newSubscriber.onNext(PlayerState.Paused())
                                   }
                                 })
    })
        .switchMap { player ->
          if (this.player.isPlaying()) {
            // The lambda's player parameter is the incoming state. switchMap cancels the previous
            // ticks on each new state, and isPlaying is checked only when a state arrives; with
            // 1000 ms the ticks come at 0, 1000 and 2000 ms.
            Observable.just(player)
                .mergeWith(Observable.interval(0L, idleTimeoutMs, TimeUnit.MILLISECONDS)
                       // 3 is the ready playback state
                       .map { PlayerState.Paused(this.player.playbackState == 3) })
          } else {
            // When the player is not playing, the state passes through without any ticks.
            Observable.just(player)
          }
        }
        .map { playerState ->
          playerState.videoInfo = player.getVideoSize()
          // Whatever the source set, playWhenReady is overwritten with the player's current
          // isPlaying value.
          playerState.playWhenReady = player.isPlaying()
          playerState.position = player.currentPosition
          playerState.bufferedPosition = player.bufferedPosition
          playerState.duration = player.duration

          playerState
        }
        .doOnError(ErrorLogger)
        .doOnUnsubscribe(Action0 {
          util.log.AppLogger.d("doOnUnsubscribe")

          // Unsubscribing always tears the player down, so each subscription owns the player's
          // lifetime.
          release()
        })
  }

  private fun release() {
    util.log.AppLogger.d("release")

    player.clearSurface()
    player.setListener(null)
    player.release()

    // This completes the subscriber stored at subscribe time, not a new one.
    subscriber.onCompleted()

    subscription.unsubscribe()

    observeErrorsUseCase.unsubscribe()
  }

  /**
   * It only logs; the error still flows on, and PlayerMediaSourceFactory turns it into a
   * PlayerError value.
   */
  private object ErrorLogger : Action1<Throwable> {
    override fun call(e: Throwable) {
      util.log.AppLogger.e(e, "doOnError")
    }
  }
}
