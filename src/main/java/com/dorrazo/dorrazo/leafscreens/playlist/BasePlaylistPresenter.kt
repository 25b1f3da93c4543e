/*
 * Presents a playlist screen's header and buttons as data-binding observables and handles their
 * clicks. Subclasses decide how the playlist is loaded and which list adapter is shown. onBind
 * asks the subclass for the playlist through fetchPlaylist. bindPlaylist then fills the fields and
 * starts the sign-in, follow, downloaded and download-progress subscriptions, whose callbacks
 * drive refreshButtons and updatePlayBtnVisibility. Those callbacks read isOwnPlaylist and
 * playlistModel, so bindPlaylist sets both before subscribing. Every click handler does nothing
 * until a playlist has been bound, and onRecycle ends the subscriptions started here.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.app.Activity
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ShareUseCase
import com.dorrazo.dorrazo.base.contextmenu.PlaylistMenu
import com.dorrazo.dorrazo.leafscreens.RemoveDownloadsDialog
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.CheckDownloadedSnaps
import com.brirario.domain.interactor.IsFavoriteStored
import com.brirario.domain.interactor.SaveUserSettings
import com.brirario.domain.interactor.download.DownloadProgressUseCase
import com.brirario.domain.interactor.download.DownloadTracksUseCase
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import rx.Subscriber
import rx.Subscription
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

/**
 * trackIdToPlay is queued for playback during binding only when the user is signed out; an empty
 * value means no track is queued.
 */
abstract class BasePlaylistPresenter(val context: FragmentActivity, private val trackIdToPlay: String) : ViewModelLifecycle {


    @Inject
    lateinit var checkDownloadedUseCase: CheckDownloadedSnaps


    @Inject
    lateinit var downloadTracksUseCase: UpdateDownloadListUseCase

    @Inject
    lateinit var downloadTracksStatusUseCase: DownloadProgressUseCase

    @Inject
    lateinit var cancelDownloadCase: DownloadTracksUseCase

    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist

    @Inject
    lateinit var stateMachineManager: AuthController

    @Inject
    lateinit var shareUseCase: ShareUseCase

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var bottomSheet: PlaylistMenu

    @Inject
    lateinit var observeFollowUseCase: IsFavoriteStored

    @Inject
    lateinit var followPlaylistUseCase: SaveUserSettings

    @Inject
    lateinit var playTracksUseCase: PlayPlaylist

    /**
     * Holds the sign-in state subscription, which is replaced on every bind.
     */
    private var subscription: Subscription = Subscriptions.empty()

    /**
     * Set from the playlist owner in bindPlaylist; picks Play or Follow for the main button and
     * the rule in updatePlayBtnVisibility.
     */
    private var isOwnPlaylist: Boolean = false
    protected var playlistModel: PlaylistModel? = null
        private set
    /**
     * The progress value at which the tracks count as fully downloaded: Play needs exactly this
     * value, and anything below it shows the download button.
     */
    protected val downloadThreshold = 100

    val isFollowing = ObservableBoolean(false)
    val isPlayVisible = ObservableBoolean(false)
    val isDownloaded = ObservableBoolean(false)
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val artworkUrl = ObservableField<String>()
    val tracksCountText = ObservableField<String>()
    val followButtonText = ObservableField<String>()
    val isLoading = ObservableBoolean()

    val actionIconRes = ObservableInt(android.R.color.transparent)
    val canPlay = ObservableBoolean(true)
    /**
     * Starts at the threshold so the download button stays hidden and Play is not blocked before
     * the first progress value arrives.
     */
    val downloadedTrackCount = ObservableInt(downloadThreshold)
    val downloadButtonVisibility = ObservableInt(View.GONE)

    override fun onBind() {
        fetchPlaylist { bindPlaylist(it) }
    }

    /**
     * Own playlist: canPlay and full progress. Other playlists: following, at least one track, and
     * full progress. For example, following with 12 tracks and progress 40 hides Play, while
     * progress 100 shows it. A null playlist counts as 0 tracks.
     */
    protected open fun updatePlayBtnVisibility() {
        if (isOwnPlaylist) {
            isPlayVisible.set(canPlay.get() && downloadedTrackCount.get() == downloadThreshold)
        } else {
            isPlayVisible.set(isFollowing.get() && (playlistModel?.tracksCount ?: 0) > 0 && downloadedTrackCount.get() == downloadThreshold)
        }
    }

    override fun onAttach() {
        /* do nothing when attached */
    }

    override fun onDetach() {
        /* do nothing when detached */
    }

    /**
     * Subclasses override this, call super first, then stop their own requests.
     */
    override fun onRecycle() {
        checkDownloadedUseCase.unsubscribe()
        downloadTracksStatusUseCase.unsubscribe()
        shareUseCase.unsubscribe()
        subscription.unsubscribe()
        observeFollowUseCase.unsubscribe()
        followPlaylistUseCase.unsubscribe()
    }

    /**
     * Called through the fetchPlaylist callback, possibly more than once. Each call rebinds the
     * fields and restarts every stream for the new playlist.
     */
    protected open fun bindPlaylist(playlistModel: PlaylistModel) {
        isOwnPlaylist = preferences.isCurrentUser(playlistModel.user?.id)
        this.playlistModel = playlistModel
        title.set(playlistModel.name)
        description.set(playlistModel.description)
        artworkUrl.set(playlistModel.imageUrl)
        tracksCountText.set(formatTracksCount(playlistModel))

        // The old subscription is ended before it is replaced, so repeated binds do not stack
        // sign-in observers.
        subscription.unsubscribe()
        subscription = stateMachineManager.observeState().subscribe { refreshButtons() }

        // Follow state is only observed for other users' playlists, so for the user's own playlist
        // isFollowing stays false.
        if (!isOwnPlaylist) {
            observeFollowUseCase.unsubscribe()
            val observeFollowSubscriber: Subscriber<Boolean> = Subscribers.create { onFollowStateChanged(it) }
            observeFollowUseCase.execute(this.playlistModel!!.id, observeFollowSubscriber)
        }

        // Each use case is unsubscribed before it is executed again, so a rebind leaves no stream
        // for the previous playlist running.
        checkDownloadedUseCase.unsubscribe()
        checkDownloadedUseCase.execute(playlistModel.tracks, Subscribers.create<Boolean> { isDownloaded.set(it) })
        downloadTracksStatusUseCase.unsubscribe()
        downloadTracksStatusUseCase.execute(playlistModel.tracks, Subscribers.create<Int> {
            downloadedTrackCount.set(it)
            // For example, progress 60 shows the download button and progress 100 hides it; Play
            // visibility is re-evaluated on every value.
            downloadButtonVisibility.set(if (it < downloadThreshold) View.VISIBLE else View.GONE)
            updatePlayBtnVisibility()
        })
        // Queue the requested track when the user is signed out
        if (stateMachineManager.isSignedOut() && !trackIdToPlay.isEmpty()) {
            // indexOfFirst gives -1 when no track has that ID, and then nothing is queued.
            val index = playlistModel.tracks.indexOfFirst { it.trackId == trackIdToPlay }
            if (index >= 0) {
                setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(playlistModel.tracks, index))
            }
        }
    }

    /**
     * Runs on every sign-in state emission. For other users' playlists it resets the label to the
     * follow string until the next follow-state value replaces it.
     */
    private fun refreshButtons() {
        if (isOwnPlaylist) {
            actionIconRes.set(R.drawable.ic_play_arrow_playlist)
            followButtonText.set(context.getString(R.string.playlist_btn_play))
        } else {
            actionIconRes.set(R.drawable.playlist_leaf_screen_follow_right_image_selector)
            followButtonText.set(context.getString(R.string.playlist_follow))
        }
    }

    /**
     * The user's own playlist plays from the first track, and an empty one does nothing; any other
     * playlist is followed instead.
     */
    fun onPlayOrFollowClicked(view: View?) {
        playlistModel?.apply {
            if (isOwnPlaylist) {
                if (!tracks.isEmpty()) playTrack(this)
            } else {
                followPlaylist(this)
            }
        }
    }

    /**
     * An already downloaded playlist opens a confirmation dialog for removing its tracks;
     * otherwise all of its tracks are queued for download.
     */
    fun onDownloadClicked(view: View?) {
        if (playlistModel != null) {
            if (isDownloaded.get()) {
                RemoveDownloadsDialog.newInstance(playlistModel!!.tracks)
                        .show(context.supportFragmentManager, RemoveDownloadsDialog.TAG)
            } else {
                downloadTracksUseCase.execute(playlistModel!!.tracks)
            }
        }
    }

    open fun onMoreClicked(view: View?) {
        if (playlistModel == null) return
        val params = PlaylistMenu.PlaylistParams(playlistModel!!, isFollowing.get(), isDownloaded.get(), true)
        bottomSheet.showMenu(context, params)
    }

    /**
     * Followed state drives the Play visibility and the button label; the loading flag, which
     * hides the track list, is cleared.
     */
    private fun onFollowStateChanged(following: Boolean) {
        if (isOwnPlaylist) return
        isFollowing.set(following)
        updatePlayBtnVisibility()
        followButtonText.set(getFollowLabel(following))
        isLoading.set(false)
    }

    private fun followPlaylist(playlist: PlaylistModel) {
        followPlaylistUseCase.execute(playlist)
    }

    /**
     * A given track is found by reference (===), so it must be the same instance held in
     * playlist.tracks. With no track, playback starts at index 0.
     */
    protected fun playTrack(playlist: PlaylistModel, track: TrackModel? = null) {
        val startIndex = if (track != null) {
            playlist.tracks.indexOfFirst { it === track }
        } else {
            0
        }
        playTracksUseCase.execute(PlayPlaylist.PlaylistParams(
                playlist.tracks,
                startIndex,
                PlaybackContext.Playlist(playlist.id, playlist.name)
        ))
    }

    /**
     * Called only from onFollowStateChanged, which runs only for other users' playlists.
     */
    private fun getFollowLabel(following: Boolean) =
            if (following) context.getString(R.string.playlist_following)
            else context.getString(R.string.playlist_follow)

    /**
     * Uses the plural resource, passing tracksCount both to pick the plural form and as the number
     * shown.
     */
    private fun formatTracksCount(playlist: PlaylistModel): String {
        return context.resources
                .getQuantityString(R.plurals.playlist_common_tracks_count, playlist.tracksCount, playlist.tracksCount)
    }

    fun onCancelDownloadClicked(view: View) {
        playlistModel?.apply { cancelDownloadCase.execute(tracks) }
    }

    fun onShareClicked(view: View) {
        // The cast holds because context is a FragmentActivity.
        playlistModel?.apply { shareUseCase.execute(ShareUseCase.fromPlaylist(context as Activity, this)) }
    }

    /**
     * Implementations must call the callback with each loaded playlist; every call runs
     * bindPlaylist. If the callback is never called, nothing is bound.
     */
    abstract fun fetchPlaylist(callback: (PlaylistModel) -> Unit)

    /**
     * Supplies the list shown under the header; each subclass returns its own adapter.
     */
    abstract fun getAdapter(): BaseAdapter<*, *, *>
}
