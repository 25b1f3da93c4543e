/*
 * Tracks whether a short preview of sneakTrack is playing and exposes it to the layout as
 * sneakPlayerVisible and sneakPlayerRemoval. The constructor injects dependencies and subscribes
 * to player events, which switch visibility and copy the playback position, and to a background
 * pause trigger, which cancels the preview while it is visible. showProgress and hideProgress run
 * the play/pause interactor, whose play event starts a preview of sneakTrack and whose pause event
 * ends it. onRecycle cancels all three subscriptions.
 */
package com.dorrazo.dorrazo.ui.base

import android.databinding.ObservableBoolean
import android.databinding.ObservableLong
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.ui.ProgressListener
import com.brirario.domain.interactor.BackgroundPauseTrigger
import com.brirario.domain.interactor.playback.ObservePlayerEventUseCase
import com.brirario.domain.interactor.playback.PlayPauseUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import rx.observers.Subscribers
import javax.inject.Inject

/**
 * Base view model for the sneak player.
 */
abstract class SneakPlayerViewModel : VisibilityViewModel<TrackModel>(), ProgressListener {

    /**
     * Null until a subclass sets it; a play event then starts nothing.
     */
    protected var sneakTrack: TrackModel? = null
    val sneakPlayerVisible = ObservableBoolean()
    val sneakPlayerRemoval = ObservableLong()

    @Inject
    lateinit var handleSneakPlayerEventsUseCase: ObservePlayerEventUseCase

    @Inject
    lateinit var playStopSneakPlayerUseCase: PlayPauseUseCase

    @Inject
    lateinit var observeSneakPlayerStoppingUseCase: BackgroundPauseTrigger

    @Inject
    lateinit var mediaController: RadioPlaybackManager

    init {
        // Injection must come first, because the subscriptions below use the injected interactors.
        DorrazoApp.appComponent.inject(this)

        val sneakPlayerSubscriber = Subscribers.create { event: ObservePlayerEventUseCase.PlayerEvent ->
            when (event) {
                is ObservePlayerEventUseCase.PlayerEvent.PlayingEvent -> sneakPlayerVisible.set(true)
                is ObservePlayerEventUseCase.PlayerEvent.StoppedEvent -> sneakPlayerVisible.set(false)
                is ObservePlayerEventUseCase.PlayerEvent.PositionEvent -> sneakPlayerRemoval.set(event.position.toLong())
            }
        }

        handleSneakPlayerEventsUseCase.execute(Unit, sneakPlayerSubscriber)

        val sneakPlayerStopSubscriber = Subscribers.create { _: Unit ->
            if (sneakPlayerVisible.get()) {
                mediaController.cancelSneakPeek()
            }
        }

        observeSneakPlayerStoppingUseCase.execute(Unit, sneakPlayerStopSubscriber)
    }

    /** Where subclasses make their subscriptions again for the bound track; onStop ends them. */
    open fun onStart() {}

    override fun showProgress() {
        playOrPauseSneakPlayer(true)
    }

    override fun hideProgress() {
        playOrPauseSneakPlayer(false)
    }

    /**
     * true asks to play and false to pause; the event the interactor emits decides whether the
     * preview starts or ends.
     */
    private fun playOrPauseSneakPlayer(state: Boolean) {
        val sneakPlayer = Subscribers.create { event: PlayPauseUseCase.MediaControllerEvent ->
            when (event) {
                is PlayPauseUseCase.MediaControllerEvent.PlayEvent -> sneakTrack?.let { mediaController.startSneakPeek(it) }
                is PlayPauseUseCase.MediaControllerEvent.PauseEvent ->  mediaController.endSneakPeek()
                is PlayPauseUseCase.MediaControllerEvent.AuthErrorEvent -> {}
            }
        }

        playStopSneakPlayerUseCase.execute(state, sneakPlayer)
    }

    override fun onRecycle() {
        handleSneakPlayerEventsUseCase.unsubscribe()
        playStopSneakPlayerUseCase.unsubscribe()
        observeSneakPlayerStoppingUseCase.unsubscribe()
    }
}
