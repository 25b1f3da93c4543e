/*
 * Drives the player screen through data binding. onCreate subscribes to media states (track,
 * repeat, shuffle, playback context) and to player states (play flag, position, duration), and the
 * handlers write both into observable fields that the layout reads through the getters. Click
 * handlers turn taps into calls on use cases and the navigator, several of them on the last track
 * seen. The seek bar listener and handlePlayerState share the seeking flag, and onDestroy
 * unsubscribes the use cases it lists.
 */
package com.dorrazo.dorrazo.player

import android.app.Activity
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.SeekBar
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.karaoke.PressSnapKaraokeObservable
import com.dorrazo.dorrazo.player.waves.WaveformView
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.auth.AuthController
import com.brirario.domain.model.MediaState
import com.brirario.domain.util.coverArtUrl
import com.brirario.domain.interactor.ToggleSavedTrack
import com.brirario.domain.interactor.IsTrackCached
import com.brirario.domain.interactor.IsTrackDownloaded
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.interactor.playback.ObserveMediaSettingsUseCase
import com.brirario.domain.interactor.playback.ToggleRepeatUseCase
import com.brirario.domain.interactor.playback.PlayNextTrackUseCase
import com.brirario.domain.interactor.playback.PreviousTrackUseCase
import com.brirario.domain.interactor.playback.SeekTo
import com.brirario.domain.interactor.playback.ToggleShuffleUseCase
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.video.PlayerState
import com.brirario.domain.player.video.RepeatMode
import com.brirario.domain.player.PlaybackContext
import rx.functions.Action1
import rx.observers.Subscribers

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * context is cast to Activity in onShareClick and to FragmentActivity in onKaraokeClick and
 * onAddToPlaylistClick, so those clicks need a FragmentActivity here; it is also handed to the
 * context menu.
 */
class PlayerViewModel(
    val context: Context
) : ItemViewModel<Any>() {

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var seekTo: SeekTo
    @Inject
    lateinit var playPause: TogglePlaybackUseCase
    @Inject
    lateinit var playNext: PlayNextTrackUseCase
    @Inject
    lateinit var playPrevious: PreviousTrackUseCase
    @Inject
    lateinit var getMediaState: ObserveCurrentTrackUseCase
    @Inject
    lateinit var getPlayerState: ObserveMediaSettingsUseCase
    @Inject
    lateinit var toggleShuffle: ToggleShuffleUseCase
    @Inject
    lateinit var toggleRepeat: ToggleRepeatUseCase

    @Inject
    lateinit var observerTrackInMyMusic: IsTrackDownloaded

    @Inject
    lateinit var saveToMyMusicUseCase: ToggleSavedTrack

    @Inject
    lateinit var bottomSheet: TrackContextMenu2

    @Inject
    lateinit var downloadStatus: IsTrackCached

    /**
     * Used only by onAddToPlaylistClick, which wraps the playlist request in runAuthorized.
     */
    @Inject
    lateinit var authStateMachineManager: AuthController

    @Inject
    lateinit var shareUseCase: ShareUseCase

    @Inject
    lateinit var pressSnapKaraokeObservable: PressSnapKaraokeObservable


    // Player state
    private val playingField = ObservableBoolean()
    /**
     * Holds the latest observerTrackInMyMusic result. ShowBottomSheetAction reads it when the menu
     * opens, so it may still hold the previous track's value until the new lookup answers.
     */
    private val inLibraryField = ObservableBoolean()
    private val repeatModeField = ObservableField<RepeatMode>(RepeatMode.OFF)
    private val shuffleOnField = ObservableBoolean()
    /**
     * The bar's value and maximum use the unit of PlayerState position and duration, which
     * formatTime reads as milliseconds; both are narrowed to Int.
     */
    private val progressField = ObservableInt()
    private val maxProgressField = ObservableInt()
    private var waveformView: WaveformView? = null
    // Current track info
    private val coverArtField = ObservableField<String>()
    private val currentTimeField = ObservableField<String>()
    private val durationField = ObservableField<String>()
    private val trackTitleField = ObservableField<String>()
    private val artistNameField = ObservableField<String>()
    /**
     * VISIBLE only when the current track has karaokeInfo, the same check onKaraokeClick makes.
     */
    private val rbtVisibilityField = ObservableInt()
    private val saveVisibilityField = ObservableInt(View.GONE)
    /**
     * The four enabled flags start true and are all set false while the playback context is Radio.
     */
    private val shuffleEnabledField = ObservableBoolean(true)
    private val repeatEnabledField = ObservableBoolean(true)
    private val seekEnabledField = ObservableBoolean(true)
    private val playEnabledField = ObservableBoolean(true)
    /**
     * Last track from a media state, possibly null; the track-specific click handlers read it.
     */
    private var track: TrackModel? = null
    @Inject
    lateinit var rbtUrl: String
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set,
     * handlePlayerState leaves the Paused position alone, so player updates do not move the thumb
     * under the user's finger.
     */
    private var seeking: Boolean = false
    private val seekBarListener: SeekBar.OnSeekBarChangeListener

    /**
     * One-shot subscriber for downloadStatus: when the cached flag arrives, it opens the track
     * context menu and then unsubscribes the use case.
     */
    private class ShowBottomSheetAction(private val track: TrackModel,
                                        private val viewModel: PlayerViewModel)
        : Action1<Boolean> {

        override fun call(savedInTheStorage: Boolean) {
            showSheet(savedInTheStorage)
        }

        fun showSheet(savedInTheStorage: Boolean) {
            val inLibrary = viewModel.inLibraryField.get()
            // The menu gets the track, the cached flag just received, and inLibrary as it stands
            // at this moment.
            val trackParams = TrackContextMenu2.TrackParams(track, savedInTheStorage, inLibrary)
            viewModel.bottomSheet.execute(viewModel.context, trackParams)
            viewModel.downloadStatus.unsubscribe()
        }
    }

    /**
     * Injection runs first, so every lateinit dependency is set before any handler or binding can
     * use it; reading one earlier throws UninitializedPropertyAccessException.
     */
    init {
        DorrazoApp.appComponent.inject(this)
        this.seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            // Last value the user dragged to; only user-driven changes during a drag update it.
            private var progress = 0
            override fun onProgressChanged(bar: SeekBar?, progressB: Int, fromUser: Boolean) {
                if (seeking && fromUser) {
                    progress = progressB
                    currentTimeField.set(formatTime(progress.toLong()))
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                seeking = true
            }

            // One seek is sent on release rather than one per move, and progress is then reset to
            // 0 for the next drag.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                seeking = false
                seekTo.execute(progress.toLong())
                progress = 0
            }
        }
    }

    fun setWaveformView(waveformView: WaveformView?) {
        this.waveformView = waveformView
    }

    override fun onCreate() {
        getMediaState.execute(Unit, Subscribers.create(Action1<MediaState> { state -> this.handleMediaState(state) }, Action1<Throwable> { error -> this.handleError(error) }))
        getPlayerState.execute(Unit, Subscribers.create(Action1<PlayerState> { playerState -> this.handlePlayerState(playerState) }, Action1<Throwable> { error -> this.handleError(error) }))
    }

    override fun bind(
        item: Any,
        position: Int

    ) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Calls unsubscribe on the two observed streams and on each action use case listed here.
     */
    override fun onDestroy() {
        getMediaState.unsubscribe()
        getPlayerState.unsubscribe()
        seekTo.unsubscribe()
        playNext.unsubscribe()
        playPrevious.unsubscribe()
        toggleShuffle.unsubscribe()
        toggleRepeat.unsubscribe()
        playPause.unsubscribe()
        observerTrackInMyMusic.unsubscribe()
        downloadStatus.unsubscribe()
        shareUseCase.unsubscribe()
    }

    fun getSeekBarListener(): SeekBar.OnSeekBarChangeListener {
        return seekBarListener
    }

    /**
     * Requests the opposite of the last known playWhenReady; playingField itself changes only when
     * the player reports back.
     */
    fun onPlayPauseClick(view: View) {
        playPause.execute(!playingField.get())
    }

    fun onNextClick(view: View) {
        playNext.execute(Unit)
    }

    fun onPreviousClick(view: View) {
        playPrevious.execute(Unit)
    }

    fun onRepeatClick(view: View) {
        toggleRepeat.execute(Unit)
    }

    fun onShuffleClick(view: View) {
        toggleShuffle.execute(Unit)
    }

    /**
     * Any earlier lookup is unsubscribed first, so only the latest tap opens a menu; nothing
     * happens when there is no current track.
     */
    fun onSaveClick(view: View) {
        track?.let { t ->
            downloadStatus.unsubscribe()
            downloadStatus.execute(t, Subscribers.create(ShowBottomSheetAction(t, this)))
        }
    }

    /**
     * Does nothing without a current track or karaokeInfo; otherwise it opens karaoke and then
     * emits pressSnapKaraokeObservable.
     */
    fun onKaraokeClick(view: View) {
        val currentTrack = track
        if (currentTrack != null && currentTrack.karaokeInfo != null) {
            router.openKaraoke(context as FragmentActivity, track!!)
            pressSnapKaraokeObservable.emit()
        }
    }

    fun onAddToPlaylistClick(view: View) {
        // The block runs through runAuthorized; the track is read when the block runs, not when
        // the button is clicked, and sendSync follows whether or not a track was found.
        authStateMachineManager.runAuthorized({
            val currentTrack = track
            if (currentTrack != null) {
                router.requestAddToPlaylist(context as FragmentActivity,
                    currentTrack)
            }
            authStateMachineManager.sendSync()
        })
    }

    fun onSaveToMyMusicClick(view: View) {
        val currentTrack = track
        if (currentTrack != null) {
            saveToMyMusicUseCase.execute(currentTrack)

        }
    }

    fun onRbtClick(view: View) {

    }

    fun onShareClick(view: View) {
        val currentTrack = track
        if (currentTrack != null) {
            shareUseCase.execute(ShareUseCase.fromTrack(
                context as Activity, currentTrack))

        }
    }

    private fun handleError(
        throwable: Throwable
    ) {

    }

    /**
     * Compares against playingField before it is overwritten, so waveformView is told to pause or
     * resume only when playWhenReady changes.
     */
    private fun handlePlayerState(state: PlayerState) {
        if (playingField.get() != state.playWhenReady) {
            if (state.playWhenReady) {
                waveformView?.pause()
            } else {
                waveformView?.resume()
            }
        }
        playingField.set(state.playWhenReady)
        // Ended always moves the bar and labels. Paused updates the maximum each time, but the
        // position only when the user is not dragging. Other subtypes change nothing beyond the
        // play flag.
        if (state is PlayerState.Ended) {
            updateProgress(state)
        } else if (state is PlayerState.Paused) {
            // The bar's maximum is the track's length, 0 until the player knows it, so it is reset
            // on every Paused state.
            maxProgressField.set(state.duration.toInt())
            if (!seeking) {
                updateProgress(state)
            }
        }
    }

    /**
     * Writes the raw position to the bar and both formatted labels; handlePlayerState sets the
     * maximum separately.
     */
    private fun updateProgress(state: PlayerState) {
        progressField.set(state.position.toInt())
        currentTimeField.set(formatTime(state.position))
        durationField.set(formatTime(state.duration))
    }

    /**
     * Applies each media state: repeat and shuffle always, the enabled flags from whether the
     * context is Radio, and the track fields only when a track is present.
     */
    private fun handleMediaState(mediaState: MediaState) {
        val isRadio = mediaState.origin is PlaybackContext.Radio
        repeatModeField.set(mediaState.isRepeat)
        shuffleOnField.set(mediaState.isShuffle)

        playEnabledField.set(!isRadio)
        repeatEnabledField.set(!isRadio)
        shuffleEnabledField.set(!isRadio)
        seekEnabledField.set(!isRadio)
        val currentTrack = mediaState.currentPlayingTrack
        // track is replaced even by null, while the title, artist, art and visibility fields keep
        // the previous track's values.
        track = currentTrack
        if (currentTrack != null) {
            trackTitleField.set(currentTrack.name)
            artistNameField.set(currentTrack.artist.name)
            coverArtField.set(currentTrack.coverArtUrl())
            rbtVisibilityField.set(if (currentTrack.karaokeInfo == null) View.GONE else View.VISIBLE)
            // The library lookup is restarted for each media state that has a track, so
            // inLibraryField follows the current track.
            observerTrackInMyMusic.unsubscribe()
            observerTrackInMyMusic.execute(currentTrack,
                Subscribers.create(Action1<Boolean> { inLibraryField.set(it) }))
            saveVisibilityField.set(if (!currentTrack.rbt) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Formats milliseconds as minutes:seconds with hours dropped; 3725000 ms gives 62 % 60 = 2
     * minutes and 3725 % 60 = 5 seconds, so "02:05".
     */
    private fun formatTime(time: Long): String {
        return String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1))
    }

    /**
     * These getters give the layout the same observable instances the handlers write to, so bound
     * views update when those fields change.
     */
    fun getPlaying(): ObservableBoolean {
        return playingField
    }

    fun getInLibrary(): ObservableBoolean {
        return inLibraryField
    }

    fun getRepeatMode(): ObservableField<RepeatMode> {
        return repeatModeField
    }

    fun getShuffleOn(): ObservableBoolean {
        return shuffleOnField
    }

    fun getProgress(): ObservableInt {
        return progressField
    }

    fun getMaxProgress(): ObservableInt {
        return maxProgressField
    }

    fun getCoverArt(): ObservableField<String> {
        return coverArtField
    }

    fun getCurrentTime(): ObservableField<String> {
        return currentTimeField
    }

    fun getDuration(): ObservableField<String> {
        return durationField
    }

    fun getTrackTitle(): ObservableField<String> {
        return trackTitleField
    }

    fun getArtistName(): ObservableField<String> {
        return artistNameField
    }

    fun getRbtVisibility(): ObservableInt {
        return rbtVisibilityField
    }

    fun getSaveVisibility(): ObservableInt {
        return saveVisibilityField
    }

    fun getShuffleEnabled(): ObservableBoolean {
        return shuffleEnabledField
    }

    fun getRepeatEnabled(): ObservableBoolean {
        return repeatEnabledField
    }

    fun getSeekEnabled(): ObservableBoolean {
        return seekEnabledField
    }

    fun getPlayEnabled(): ObservableBoolean {
        return playEnabledField
    }
}
