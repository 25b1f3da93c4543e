/*
 * Holds the observable state of one row in a track list. bind copies a TrackModel's names and
 * album fields, sets the row's play animation as its artwork and stores the track. onBind then
 * subscribes to the playlist items to number the row, to the player settings to start or stop the
 * animation, and, through subscribeToData, to the current track and the library and downloaded
 * flags of the stored track. onRecycle unsubscribes all five use cases. setCurrent and the
 * current-track subscriber share the rule that decides indicator visibility.
 */
package com.dorrazo.dorrazo.player

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.data.util.getEmpty
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetPlaylistItems
import com.brirario.domain.interactor.IsTrackCached
import com.brirario.domain.interactor.IsTrackDownloaded
import com.brirario.domain.interactor.playback.ObserveCurrentTrackUseCase
import com.brirario.domain.interactor.playback.ObserveMediaSettingsUseCase
import com.brirario.domain.model.MediaState
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.video.PlayerState
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject

class TrackItemViewModel(private val context: Context) : ItemViewModel<TrackModel>() {
    init {
        // Injection in init sets the lateinit use cases and the menu before onBind or
        // showTrackSheet use them.
        DorrazoApp.appComponent.inject(this)
    }

    @Inject
    lateinit var downloadedUseCase: IsTrackCached

    @Inject
    lateinit var inLibraryUseCase: IsTrackDownloaded

    @Inject
    lateinit var getMediaState: ObserveCurrentTrackUseCase

    @Inject
    lateinit var getPlayerState: ObserveMediaSettingsUseCase

    @Inject
    lateinit var observePlaylistItemsUseCase: GetPlaylistItems

    @Inject
    lateinit var trackBottomSheet: TrackContextMenu2

    private var track: TrackModel? = null
    private val title = ObservableField(getEmpty())
    private val subtitle = ObservableField(getEmpty())
    private val playing = ObservableBoolean(false)
    private val selected = ObservableBoolean(false)
    private val inLibrary = ObservableBoolean(false)
    private val hasMedia = ObservableBoolean(false)
    private val playlistName = ObservableField(getEmpty())
    val description = ObservableField(getEmpty())
    private val artwork = ObservableField<Drawable>()
    private val downloaded = ObservableBoolean()
    private val position = ObservableField("01")
    private val playVisibility = ObservableInt(View.GONE)
    private val indicatorVisibility = ObservableInt(View.GONE)
    /**
     * The cast throws ClassCastException unless the resource inflates to an AnimationDrawable. The
     * same object is used as artwork, animated by handlePlayerState and tinted by setCurrent.
     */
    private var playAnimation = ContextCompat.getDrawable(context, R.drawable.ic_play_progres) as AnimationDrawable
    /**
     * Starts as true, so the indicator stays hidden until setCurrent(false) is called.
     */
    private var current = true

    fun getTitle(): ObservableField<String>? {
        return title
    }

    fun getSubtitle(): ObservableField<String>? {
        return subtitle
    }

    fun getSelected(): ObservableBoolean? {
        return selected
    }

    fun getInLibrary(): ObservableBoolean? {
        return inLibrary
    }

    fun getHasMedia(): ObservableBoolean? {
        return hasMedia
    }

    fun getPlaylistName(): ObservableField<String>? {
        return playlistName
    }

    fun getArtwork(): ObservableField<Drawable>? {
        return artwork
    }

    fun getDownloaded(): ObservableBoolean? {
        return downloaded
    }

    fun getPosition(): ObservableField<String>? {
        return position
    }

    fun getPlayVisibility(): ObservableInt? {
        return playVisibility
    }

    fun getIndicatorVisibility(): ObservableInt? {
        return indicatorVisibility
    }

    override fun onBind() {
        super.onBind()
        observePlaylistItemsUseCase.execute(Unit, Subscribers.create<List<TrackModel>>(Action1<List<TrackModel>> { t ->
            track?.let {
                // The position is the 1-based index padded to two digits: index 4 gives "05" and
                // index 99 gives "100". A track missing from the list gives indexOf -1, so "00".
                // With no bound track the default "01" stays.
                position.set(String.format("%02d", t.indexOf(it) + 1))
            }
        }))

        getPlayerState.execute(Unit, Subscribers.create<PlayerState>(Action1<PlayerState> { t -> handlePlayerState(t) }))
        // subscribeToData works on the track stored by bind. If bind has not run yet, it
        // subscribes to nothing.
        subscribeToData()
    }

    private fun handlePlayerState(playerState: PlayerState) {
        // For Paused, Ended and Playing (the player's ready state, paused or not) the animation
        // follows playWhenReady; other states leave it unchanged.
        when (playerState) {
            is PlayerState.Paused,
            is PlayerState.Ended,
            is PlayerState.Playing -> {
                // Paused, Ended and Playing all carry playWhenReady, so they set playing directly.
                playing.set(playerState.playWhenReady)
                if (playing.get()) {
                    playAnimation.start()
                } else {
                    playAnimation.stop()
                }
            }
            else -> {
            }
        }
    }


    // Marks this item as selected while its track is the one currently playing
    private class CurrentTrackSubscriber internal constructor(private val track: TrackModel, private val viewModel: TrackItemViewModel) : Action1<MediaState> {
        override fun call(mediaState: MediaState) {
            // Uses reference identity, so an equal but distinct TrackModel instance does not count
            // as selected.
            val isSelected = mediaState.currentPlayingTrack === track
            viewModel.selected.set(isSelected)
            // The indicator shows only when the row is neither current nor selected: current=false
            // and selected=false gives VISIBLE, and either being true gives GONE.
            viewModel.indicatorVisibility.set(if (viewModel.current || isSelected) View.GONE else View.VISIBLE)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        getMediaState.unsubscribe()
        getPlayerState.unsubscribe()
        inLibraryUseCase.unsubscribe()
        downloadedUseCase.unsubscribe()
        observePlaylistItemsUseCase.unsubscribe()
    }

    private fun subscribeToData() {
        // Clears earlier subscriptions first, so rebinding the row to another track drops the
        // updates for the previous one.
        inLibraryUseCase.unsubscribe()
        downloadedUseCase.unsubscribe()
        getMediaState.unsubscribe()
        track?.let {
            getMediaState.execute(Unit, Subscribers.create<MediaState>(CurrentTrackSubscriber(it, this)))
            inLibraryUseCase.execute(it, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(inLibrary: Boolean) {
                    super.onNext(inLibrary)
                    this@TrackItemViewModel.inLibrary.set(inLibrary)
                }
            })

            downloadedUseCase.execute(it, object : ErrorLoggingSubscriber<Boolean>() {
                override fun onNext(downloaded: Boolean) {
                    super.onNext(downloaded)
                    this@TrackItemViewModel.downloaded.set(downloaded)
                }
            })
        }
    }

    fun showTrackSheet(view: View) {
        // Throws NullPointerException if bind never ran. It passes the last-received downloaded
        // and library flags, which stay false until their streams emit.
        trackBottomSheet.bindSheet(context, TrackContextMenu2.TrackParams(track!!, downloaded.get(), inLibrary.get()))
    }

    fun setCurrent(current: Boolean) {
        this.current = current
        playVisibility.set(if (current) View.VISIBLE else View.GONE)
        // Same visibility rule as the current-track subscriber, so whichever of the two runs last
        // decides the indicator.
        indicatorVisibility.set(if (current || selected.get()) View.GONE else View.VISIBLE)

        val playColor = if (current)
            ContextCompat.getColor(context, R.color.colorWhite)
        else
            ContextCompat.getColor(context, R.color.colorPrimary)

        // SRC_ATOP tints only the drawable's opaque pixels, white for the current row and the
        // primary color otherwise.
        playAnimation.setColorFilter(playColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun bind(item: TrackModel, position: Int) {
        val playlistName = item.album.title
        title.set(item.name)
        subtitle.set(item.artist.name)
        this.playlistName.set(playlistName)
        // The description field holds the album image URL, not text.
        description.set(item.album.imageUrl)
        artwork.set(playAnimation)
        track = item
        // hasMedia is true only when the track carries karaoke info.
        hasMedia.set(item.karaokeInfo != null)
    }
}
