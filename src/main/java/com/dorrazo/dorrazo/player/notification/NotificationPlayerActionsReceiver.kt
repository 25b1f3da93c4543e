/*
 * Turns the player action broadcasts into calls on injected playback use cases. Each broadcast
 * injects the fields, then does nothing for a null intent or while consumption state reports
 * consuming. Otherwise pause and play call the playback toggle with false and true; next, previous
 * and repeat pass Unit; and add-to-library passes the parcelable "track" extra. Actions not listed
 * fall through the when with no effect.
 */
package com.dorrazo.dorrazo.player.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.ToggleSavedTrack
import com.brirario.domain.interactor.playback.ConsumptionState
import com.brirario.domain.interactor.playback.ToggleRepeatUseCase
import com.brirario.domain.interactor.playback.PlayNextTrackUseCase
import com.brirario.domain.interactor.playback.PreviousTrackUseCase
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import javax.inject.Inject

class NotificationPlayerActionsReceiver : BroadcastReceiver() {

    @Inject lateinit var playPause : TogglePlaybackUseCase
    @Inject lateinit var nextTrack : PlayNextTrackUseCase
    @Inject lateinit var prevTrack : PreviousTrackUseCase
    @Inject lateinit var toggleRepeat : ToggleRepeatUseCase
    @Inject lateinit var toggleInMyMusic : ToggleSavedTrack
    /**
     * While isConsuming is true, every action broadcast is ignored.
     */
    @Inject
    lateinit var consumptionStateObservable: ConsumptionState

    override fun onReceive(context: Context, intent: Intent?) {
        // Injected on receipt, not in the constructor: a manifest receiver can be made before the
        // application has built its component.
        DorrazoApp.appComponent.inject(this)
        if (intent != null && !consumptionStateObservable.isConsuming) {
            when (intent.action) {
                "com.dorrazo.dorrazo.player.pause.action" -> {
                    playPause.execute(false)
                }
                "com.dorrazo.dorrazo.player.play.action" -> {
                    playPause.execute(true)
                }
                "com.dorrazo.dorrazo.player.next.action" -> {
                    nextTrack.execute(Unit)
                }
                "com.dorrazo.dorrazo.player.previous.action" -> {
                    prevTrack.execute(Unit)
                }
                "com.dorrazo.dorrazo.player.addtolib.action" -> {
                    // Reads the "track" extra that getAddToLibPendingIntent attached; the extra's
                    // type is inferred from what execute expects.
                    toggleInMyMusic.execute(intent.getParcelableExtra("track"))
                }
                "com.dorrazo.dorrazo.player.repeat.action" -> {
                    toggleRepeat.execute(Unit)
                }
            }
        }
    }
}
