/*
 * Holds the observable fields a data-bound play/pause control reads: title, artist subtitle,
 * artwork URL, playing flag and icon. Construction injects two use cases and sets the default
 * icon. onBind subscribes to the current media state, and each emission rewrites the fields
 * through updateState, while onRecycle unsubscribes. A click asks the toggle use case for the
 * opposite of the last known playing flag. Errors from the state stream open an error dialog,
 * which requires the context to be a FragmentActivity.
 */
package com.dorrazo.dorrazo.player.controls

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.error.ErrorDialogFragment
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.data.util.empty
import com.brirario.domain.core.artworkUrl
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.model.MediaState
import com.brirario.domain.player.PlaybackContext
import rx.observers.Subscribers
import javax.inject.Inject

class PlayPauseViewModel(private val context: Context) : ViewModelLifecycle {

    val title: ObservableField<String?> = ObservableField()

    val subtitle: ObservableField<String> = ObservableField()

    private val imageUrl: ObservableField<String?> = ObservableField()

    val isPlaying: ObservableBoolean = ObservableBoolean()

    val playPauseIcon: ObservableField<Drawable?> = ObservableField()

    /**
     * Both drawables are loaded once at construction, and updateState switches between these same
     * instances.
     */
    private val playDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.play_pause_selector)

    private val radioPlayDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.radio_play_pause_selector)

    @Inject
    lateinit var getMediaStateUseCase: ObserveCurrentTrackUseCase

    @Inject
    lateinit var playPauseUseCase: TogglePlaybackUseCase

    init {
        // Fills the lateinit use cases before any lifecycle call can use them. The default icon
        // gives the button an image before the first state arrives.
        DorrazoApp.appComponent.inject(this)
        playPauseIcon.set(playDrawable)
    }

    override fun onBind() {
        getMediaStateUseCase.execute(Unit, Subscribers.create(
                { state: MediaState -> updateState(state) }, { error -> handleError(error) }))
    }

    override fun onAttach() {

    }

    override fun onRecycle() {
        // Stops state updates after recycling; a later onBind subscribes again.
        getMediaStateUseCase.unsubscribe()
    }

    override fun onDetach() {

    }

    fun onPlayPauseClick(view: View) {
        // The requested state is derived from the last emission, so a click before any state
        // arrives requests play, since ObservableBoolean starts false.
        playPauseUseCase.execute(!isPlaying.get())
    }

    private fun updateState(mediaState: MediaState) {
        isPlaying.set(mediaState.isPlaying)

        val nowPlayingMedia = mediaState.currentPlayingTrack
        // With no current track, the subtitle becomes empty while the title and image URL become
        // null.
        subtitle.set(nowPlayingMedia?.artist?.name ?: empty)
        title.set(nowPlayingMedia?.name)
        imageUrl.set(nowPlayingMedia?.artworkUrl)

        // Any non-radio origin resets to the default selector, so the radio icon does not stay
        // after playback leaves radio.
        if (mediaState.origin is PlaybackContext.Radio) {
            playPauseIcon.set(radioPlayDrawable)
        } else {
            playPauseIcon.set(playDrawable)
        }
    }

    private fun handleError(error: Throwable) {
        val errorDialogFragment = ErrorDialogFragment.newInstance(error)

        // The cast throws ClassCastException when the context is not a FragmentActivity.
        errorDialogFragment.show((context as FragmentActivity).supportFragmentManager, "Error")
    }

}
