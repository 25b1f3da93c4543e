/*
 * Lets a strip of tracks start playback. When built, it takes the selected position and track list
 * from an optional adapter, and from onCreate on, each click in the adapter plays that list from
 * the clicked track. onDestroy ends the click subscription and the play use case.
 */
package com.dorrazo.dorrazo.player

import android.content.Context
import android.databinding.ObservableInt
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.di.nowplaying.controls.BaseTrackListAdapter
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.functions.Action1
import javax.inject.Inject
import rx.subscriptions.Subscriptions

class PlaylistPlayerViewModel(
    val context: Context,
    val playlistData: BaseTrackListAdapter?
) : ItemViewModel<Any>() {

    @Inject
    lateinit var setPlaylist: PlayPlaylist

    /**
     * Starts at the adapter's selectedPosition, or 0 without an adapter; nothing here changes it
     * later.
     */
    val currentIndex = ObservableInt()

    /** The recommended tracks' list adapter, as the strip's layout reads it. */
    val adapter: BaseTrackListAdapter?
        get() = playlistData
    private var playlist = listOf<TrackModel>()
    private var playlistSubscription: Subscription? = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
        // The adapter's colour, which the strip's layout reads from here; 0 when there is no adapter.
        currentIndex.set(playlistData?.selectedPosition ?: 0)
        playlist = playlistData?.tracks ?: listOf()
    }

    override fun onCreate() {
        super.onCreate()

        // Clicks resolve against the list read in init; indexOf yields the first equal track, or
        // -1 if there is none. With no adapter the subscription stays null.
        playlistSubscription = playlistData?.trackClicks?.subscribe(Action1<TrackModel> { track ->
            setPlaylist.execute(
                PlayPlaylist.PlaylistParams(
                    trackList = playlist,
                    positionToPlay = playlist.indexOf(track)
                )
            )
        })
    }

    override fun bind(
        item: Any,
        position: Int
    ) {
    }

    override fun onDestroy() {
        super.onDestroy()
        setPlaylist.unsubscribe()
        playlistSubscription?.unsubscribe()
    }

}
