/*
 * Loads an artist's tracks into a TrackAdapter and plays the list when a track is tapped. onBind
 * starts both the track request and the click subscription, and onRecycle releases both. The last
 * emitted artist and tracks stay in fields for use by clicks and the info button.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection

import android.databinding.ObservableBoolean
import android.support.v4.content.ContextCompat
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.seeall.track.TrackAdapter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetPlaylistWithSongsUseCase
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.TrackModel
import rx.Subscription
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class ArtistTracksPresenter(
        private val artistId: String,
        private val activity: BaseLeafScreenActivity
) : ViewModelLifecycle {

    @Inject lateinit var getTracksByIdUseCase: GetPlaylistWithSongsUseCase

    @Inject lateinit var playTracksUseCase: PlayPlaylist

    @Inject lateinit var router: Navigator

    val tracksVisible = ObservableBoolean()

    val tracksAdapter = TrackAdapter(activity)

    private var artist: ArtistModel? = null

    /**
     * Starts as an empty subscription so that onRecycle can unsubscribe before onBind has run.
     */
    private var subscription: Subscription = Subscriptions.empty()

    private var tracks: List<TrackModel> = emptyList()

    override fun onBind() {
        getTracksByIdUseCase.execute(
                artistId,
                object : ErrorLoggingSubscriber<Pair<ArtistModel, List<TrackModel>>>() {
                    override fun onNext(t: Pair<ArtistModel, List<TrackModel>>) {
                        artist = t.first
                        tracks = t.second
                        tracksVisible.set(tracks.isNotEmpty())
                        tracksAdapter.updateItems(tracks)
                    }
                })
        // The list is read at click time, so it is the latest emission. Tapping the third track
        // plays the list from index 2, and a track not in the list gives an indexOf of -1.
        subscription = tracksAdapter.itemClicks()
                .subscribe { track ->
                    playTracksUseCase.execute(PlayPlaylist.PlaylistParams(tracks, tracks.indexOf(track)))
                }
    }

    override fun onAttach() { }

    override fun onDetach() { }

    override fun onRecycle() {
        getTracksByIdUseCase.unsubscribe()
        subscription.unsubscribe()
    }

    fun onInfoClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Passes the artist as last loaded, which is null before the first emission.
        router.openArtistLeafScreen(activity, artist)
    }

    /**
     * This block comes after the property initializers, so tracksAdapter already exists when its
     * color is set.
     */
    init {
        DorrazoApp.appComponent.inject(this)
        with(tracksAdapter) {
            setColor(ContextCompat.getColor(activity, R.color.artist_leaf_screen_control_color))
        }
    }
}
