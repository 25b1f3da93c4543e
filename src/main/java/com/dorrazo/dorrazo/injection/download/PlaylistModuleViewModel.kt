/*
 * Drives one playlist module: bindModel takes a list of playlists, fills the card row through
 * trackAdapter and shows the selected playlist's first tracks through relatedAdapter. The
 * selection lives in trackAdapter.selectedPosition; a card click updates it, restyles the visible
 * cards and refills the track list and title. onStart subscribes to card clicks, track clicks and
 * the See all button, and onStop clears those subscriptions. Injection in init has to run before
 * onStart, because the click handlers use the lateinit router and setPlaylistTracks.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.injection.player.TrackListAdapter as RelatedListAdapter
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistExposedModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.PlaybackContext
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class PlaylistModuleViewModel(val context: Context) :
        ModuleItemBinder<ItemListModel<PlaylistExposedModel>>() {

    @Inject
    lateinit var setPlaylistTracks: PlayPlaylist
    @Inject
    lateinit var router: Navigator

    private var currentItem: PlaylistExposedModel? = null
    lateinit var playlistRecyclerView: RecyclerView

    /**
     * Adapter for the horizontal playlist cards; it also holds the selected index.
     */
    val trackAdapter = TrackListAdapter(context, ArrayList())
    val relatedAdapter = RelatedListAdapter(context, ArrayList())

    private val showMoreThreshold = 3
    private val visibleCount = 3

    private var subscriptions = CompositeSubscription()

    val title = ObservableField<String?>()
    val hasMore = ObservableBoolean()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * The highlight colour reaches the adapters before setItems, so the cards bound from the new
     * items use it. The selected index is kept across rebinds unless it falls outside the new
     * list, in which case it returns to the first item.
     */
    override fun bindModel(data: ItemListModel<PlaylistExposedModel>) {
        visibility.set(color2)
        trackAdapter.highlightColor = color2
        relatedAdapter.setHighlightColor(color2)
        if (trackAdapter.selectedPosition >= data.items.size) trackAdapter.selectedPosition = 0
        trackAdapter.setItems(data.items)
        // showItem reads the playlists from model, not from the adapter, and sets the track list,
        // title and hasMore for the selected playlist.
        showItem(trackAdapter.selectedPosition)
        updateMoreVisibility()
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(trackAdapter.itemClicks().subscribe { track ->
            val position = trackAdapter.items.indexOfFirst { it == track }
            if (position != -1) {
                trackAdapter.selectedPosition = position
                // Only cards that are currently laid out are restyled here; the others read the
                // new selectedPosition when they are next bound.
                updateSelection(position)
                showItem(position)
            }
        })
        subscriptions.add(btnSeeAllClickObservable.subscribe {
            router.openSeeAllPlaylists(context as FragmentActivity, component, model!!.displayName)
        })

        subscriptions.add(relatedAdapter.itemClicks().subscribe { track ->
            currentItem?.run {
                val tracks = this.tracks
                // Playback starts at the clicked track's index in the playlist's full track list,
                // not in the shown rows, and carries the playlist id and title as its context.
                setPlaylistTracks.execute(PlayPlaylist.PlaylistParams(tracks,
                        tracks.indexOf(track),
                        PlaybackContext.Playlist(playlistId, title)))
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing drops the current subscriptions but keeps the composite usable, so onStart
        // after onStop adds live subscriptions again.
        subscriptions.clear()
    }

    private fun updateSelection(position: Int) {
        trackAdapter.items.forEachIndexed { index, _ ->
            playlistRecyclerView.findViewHolderForAdapterPosition(index)?.run {
                (this as TrackCardHolder)
                        .viewModel
                        .selected
                        .set(index == (position))
            }
        }
    }

    private fun showItem(position: Int) {
        if (position < model!!.items.size) {
            val item = model!!.items[position]
            val items = ArrayList(item.tracks.take(visibleCount))
            // Pad with empty placeholder tracks so the list always shows visibleCount rows.
            val itemsLeftToFill = visibleCount - items.size - 1
            // With 1 real track, itemsLeftToFill is 3 - 1 - 1 = 1, so 0..1 adds 2 placeholders;
            // with 3 tracks it is -1 and nothing is added.
            if (itemsLeftToFill >= 0) (0..itemsLeftToFill).forEach {
                items.add(TrackModel(album = AlbumModel(), artist = ArtistModel()))
            }
            relatedAdapter.setItems(items)
            title.set(item.title)
            // This compares the playlist's tracksCount with visibleCount, not the size of its
            // loaded tracks; a count of 4 or more gives true.
            hasMore.set(item.tracksCount > visibleCount)
            // Saved so that a track click plays this playlist.
            currentItem = item
        }
    }

    /**
     * The See all button shows only when the module's totalCount is above 4, because the check is
     * a strict > 3.
     */
    private fun updateMoreVisibility() = btnSeeAllVisibilityObserver.onNext(model!!.totalCount > showMoreThreshold)

    fun openPlaylist(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Opens the playlist at selectedPosition in model's items, which is the one whose tracks
        // are shown.
        router.openPlaylistSummary(context as FragmentActivity, model!!.items[trackAdapter.selectedPosition])
    }
}
