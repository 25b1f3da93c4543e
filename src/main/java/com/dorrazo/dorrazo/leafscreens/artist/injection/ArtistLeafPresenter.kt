/*
 * Drives the artist leaf screen. It loads the artist and its tracks, binds them into the inherited
 * observables, and turns play, download, cancel and menu clicks into use case calls. onBind starts
 * the load. Each emitted pair replaces artist and tracks and restarts the follow, downloaded and
 * progress streams against the new list. Click handlers read whatever artist and tracks were
 * emitted last. onRecycle releases the artist, downloaded and progress streams after the base has
 * released follow and share.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection

import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.contextmenu.ArtistContextMenu
import com.dorrazo.dorrazo.leafscreens.ConfirmTracksDeleteDialog
import com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafBase
import com.brirario.domain.interactor.CheckDownloadedSnaps
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetPlaylistWithSongsUseCase
import com.brirario.domain.interactor.download.DownloadProgressUseCase
import com.brirario.domain.interactor.download.DownloadTracksUseCase
import com.brirario.domain.interactor.download.UpdateDownloadListUseCase
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.interactor.playback.SeekUseCase
import com.brirario.domain.interactor.playback.ToggleShuffleUseCase
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel
import rx.observers.Subscribers
import javax.inject.Inject

class ArtistLeafPresenter(
        activity: BaseActivity,
        private val artistId: String
) : ArtistLeafBase(activity) {

    @Inject lateinit var shuffleUseCase: ToggleShuffleUseCase

    @Inject lateinit var getArtistByIdUseCase: GetPlaylistWithSongsUseCase

    @Inject lateinit var playTracksUseCase: PlayPlaylist

    @Inject lateinit var playTrackOnPositionUseCase: SeekUseCase

    @Inject lateinit var markTracksForDownloadUseCase: UpdateDownloadListUseCase

    @Inject lateinit var checkDownloadedUseCase: CheckDownloadedSnaps

    @Inject lateinit var downloadTracksStatusUseCase: DownloadProgressUseCase

    @Inject lateinit var cancelDownloadCase: DownloadTracksUseCase

    @Inject lateinit var bottomSheet: ArtistContextMenu

    override fun getAdapter() = tracksPagerAdapter

    private var isArtistFollowed: Boolean = false

    /**
     * Built during construction from the fragment manager and artist id; getAdapter returns this
     * same instance on every call.
     */
    private val tracksPagerAdapter = ArtistPagerAdapter(activity.supportFragmentManager, artistId)

    private var artist: ArtistModel? = null

    private var tracks: List<TrackModel> = emptyList()

    init {
        DorrazoApp.appComponent.inject(this)
        followEnabled.set(true)
        isPlayVisible.set(true)
        shuffleText.set(activity.getString(R.string.leaf_screen_artist_btn_shuffle))
        shuffleIcon.set(R.drawable.ic_shuffle_purple)
    }

    override fun onBind() {
        getArtistByIdUseCase.execute(
                artistId,
                object : ErrorLoggingSubscriber<Pair<ArtistModel, List<TrackModel>>>() {
                    override fun onNext(t: Pair<ArtistModel, List<TrackModel>>) {
                        artist = t.first
                        tracks = t.second
                        bindArtist(artist!!)
                        hasTracks.set(tracks.isNotEmpty())
                        // Earlier subscriptions are dropped before new ones start, so a repeated
                        // emission leaves only one follow, one downloaded and one progress stream.
                        observeMyArtistFollowedUseCase.unsubscribe()
                        checkDownloadedUseCase.unsubscribe()
                        downloadTracksStatusUseCase.unsubscribe()
                        observeMyArtistFollowedUseCase.execute(
                                t.first,
                                Subscribers.create {
                                    // Stored only in a plain field, not an observable; onMoreClick
                                    // passes it to the menu.
                                    isArtistFollowed = it
                                })
                        checkDownloadedUseCase.execute(tracks, Subscribers.create {
                            tracksDownloaded.set(it)
                        })
                        downloadTracksStatusUseCase.unsubscribe()
                        downloadTracksStatusUseCase.execute(tracks, Subscribers.create {
                            progress.set(it)
                            // Tracks count as present only once progress reaches exactly
                            // fullProgress (100); any other value hides them.
                            hasTracks.set(tracks.isNotEmpty() && it == fullProgress)
                            // Example: a value of 40 shows the progress view and hides the tracks;
                            // 100 hides the view and, if the list is non-empty, shows the tracks.
                            downloadProgressVisibility.set(
                                    if (it >= fullProgress) View.GONE else View.VISIBLE
                            )
                        })
                    }
                })
    }

    override fun onRecycle() {
        super.onRecycle()
        // Base recycle first releases follow and share; the artist request and download streams
        // are released here.
        getArtistByIdUseCase.unsubscribe()
        checkDownloadedUseCase.unsubscribe()
        downloadTracksStatusUseCase.unsubscribe()
    }

    override fun onPlayClick(view: View?) {
        // Needs a loaded artist and at least one track. The list goes to the player first, then
        // the shuffle use case runs with Unit, then playback seeks to position 0.
        if (artist != null && tracks.isNotEmpty()) {
            playTracksUseCase.execute(PlayPlaylist.PlaylistParams(tracks))
            shuffleUseCase.execute(Unit)
            playTrackOnPositionUseCase.execute(0)
        }
    }

    override fun onDownloadClick(view: View?) {
        if (tracks.isNotEmpty()) {
            // The flag comes from checkDownloadedUseCase. A fully downloaded list asks for delete
            // confirmation; otherwise every track is marked for download.
            if (tracksDownloaded.get()) {
                ConfirmTracksDeleteDialog
                        .newInstance(tracks)
                        .show(activity.supportFragmentManager, null)
            } else {
                markTracksForDownloadUseCase.execute(tracks)
            }
        }
    }

    override fun onMoreClick(view: View?) {
        artist?.let {
            // Passes the follow and downloaded flags as last reported, so the menu reflects the
            // most recent emissions.
            bottomSheet.showMenu(
                    activity,
                    ArtistContextMenu.ArtistParams(
                            it,
                            tracks,
                            isArtistFollowed,
                            tracksDownloaded.get()))
        }
    }

    override fun onCancelDownloadClick(view: View) {
        // Unlike the other handlers, this one does not check for an empty list; the current list
        // is passed as it is, even when empty.
        cancelDownloadCase.execute(tracks)
    }
}
