/*
 * Loads the library songs when attached and turns each emitted list into adapter rows: a sort
 * header, then alphabetical track sections, or an empty-state row. After each emission it replaces
 * the click subscription, so tapping a track plays the whole displayed list from that track.
 * onDetach ends both subscriptions.
 */
package com.dorrazo.dorrazo.mymusic.artists

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.AlphabeticalSectionBase
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.EmptyItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderItem
import com.brirario.domain.model.EmptyState
import com.brirario.domain.model.TrackModel
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetLibrarySongsUseCase
import com.brirario.domain.interactor.playback.PlayPlaylist
import rx.Subscription
import rx.functions.Func1
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class TracksViewModel : AlphabeticalSectionBase() {

    val items = MyMusicAdapter()

    /**
     * Starts empty, so the first unsubscribe in onNext has nothing to cancel.
     */
    private var subscription: Subscription = Subscriptions.empty()

    @Inject
    lateinit var getTracksUseCase: GetLibrarySongsUseCase

    @Inject
    lateinit var setPlaylistCase: PlayPlaylist

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        getTracksUseCase.execute(Unit, object: ErrorLoggingSubscriber<List<TrackModel>>() {
            override fun onNext(data: List<TrackModel>) {
                val sectionedTracks = buildItems(data)
                items.setItems(sectionedTracks)

                // Tracks in displayed order, captured for each emission so that clicks play the
                // list that was current at that time.
                val allTracks = sectionedTracks.filterIsInstance<TrackContentItem>().map { it.track }
                subscription.unsubscribe()
                subscription = items.clicks()
                        .filter(TrackItemFilter)
                        .subscribe {
                            val track = (it as TrackContentItem).track
                            // For displayed tracks A, B, C, tapping B gives index 1, so playback
                            // gets [A, B, C] starting at B; equal duplicate tracks resolve to the
                            // first match.
                            val index = allTracks.indexOf(track)
                            setPlaylistCase.execute(PlayPlaylist.PlaylistParams(allTracks, index))
                        }
            }
        })
    }

    override fun onDetach() {
        getTracksUseCase.unsubscribe()
        subscription.unsubscribe()

    }

    private fun buildItems(tracks: List<TrackModel>): List<MyMusicItem> {
        val items = mutableListOf<MyMusicItem>()

        // The header is always added, so an empty library still yields two rows.
        items.add(SortHeaderItem(R.string.my_music_tracks_sort_view_title, 0))
        if (tracks.isNotEmpty()) {
            items.addAll(buildAlphabeticalSections(tracks, TrackModel::name, ::TrackContentItem))
        } else {
            items.add(EmptyItem(EmptyState(R.drawable.ic_my_music_tracks_no_data, R.string.my_music_tracks_no_data_primary_text, R.string.my_music_tracks_no_data_secondary_text)))
        }
        return items
    }

    /**
     * Passes only TrackContentItem rows, which is what lets the cast in the click handler hold.
     */
    object TrackItemFilter : Func1<MyMusicItem, Boolean> {
        override fun call(o: MyMusicItem) = isTrackItem(o)

        fun isTrackItem(item: MyMusicItem) = item is TrackContentItem
    }
}
