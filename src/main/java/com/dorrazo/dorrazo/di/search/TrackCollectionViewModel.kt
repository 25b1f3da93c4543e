/*
 * Shows one page of tracks from a set of named collections, with one tab per collection. bindModel
 * picks the tab and onRadioGroupChecked switches it; both fill the shared TrackAdapter with a
 * padded page and refresh the "see all" button. currentTracks keeps the selected tab's unpadded
 * tracks, so clicks play the real list. The click and see-all subscriptions are added to a
 * CompositeSubscription in onStart and cleared in onStop. selectedIndex, pageSize, model and the
 * font and title helpers are inherited.
 */
package com.dorrazo.dorrazo.di.search

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.widget.RadioGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.Side
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.fonts.FontChoiceViewModel
import com.dorrazo.dorrazo.ui.module.track.TrackAdapter
import com.brirario.domain.interactor.playback.PlayPlaylist
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.model.TrackNamedCollectionModel
import rx.subscriptions.CompositeSubscription
import java.util.Collections
import javax.inject.Inject

class TrackCollectionViewModel(context: Context) : FontChoiceViewModel<ItemListModel<TrackNamedCollectionModel>>(context) {

    @Inject
    lateinit var setPlaylistUseCase: PlayPlaylist

    @Inject
    lateinit var router: Navigator

    /**
     * Holds the selected tab's tracks without placeholders. It is null until a non-empty model is
     * bound.
     */
    private var currentTracks: List<TrackModel>? = null
    val trackAdapter = TrackAdapter(context, Collections.emptyList())
    val pageSwitcher = SlideItemAnimator(context)
    private val subscriptions = CompositeSubscription()

    init {
        DorrazoApp.appComponent.inject(this)
        // Sets a starting color from a resource. bindModel then replaces it with color2.
        visibility.set(ContextCompat.getColor(context, R.color.default_button_color))
    }

    override fun bindModel(data: ItemListModel<TrackNamedCollectionModel>) {
        visibility.set(color2)
        trackAdapter.setBackgroundColor(color2)
        // With an empty list nothing changes, and the adapter keeps its previous rows.
        if (data.items.isNotEmpty()) {
            // selectedIndex falls back to the first tab when the new list has fewer collections.
            if (selectedIndex >= data.items.size) selectedIndex = 0
            val tracks = data.items[selectedIndex].items
            currentTracks = tracks
            // With a pageSize of 5, three tracks become three rows plus two placeholders, and
            // eight tracks become the first five.
            trackAdapter.setItems(tracks.padTracks())
            setTitles(data.items.map { it.title })
            applySelectedFont()
            updateNavigationState()
        }
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(btnSeeAllClickObservable.subscribe {
            // Needs a bound model, because the !! throws if the button emits before one is set.
            router.openSeeAllTrackList(context as FragmentActivity, component,
                    model!!.displayName,
                    selectedIndex)
        })
        subscriptions.add(trackAdapter.itemClicks().subscribe { item ->
            currentTracks?.let {
                // Plays the selected tab's unpadded list, starting at the clicked track's index in
                // that list.
                setPlaylistUseCase.execute(PlayPlaylist.PlaylistParams(it, it.indexOf(item)))
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // clear() unsubscribes the children but leaves the composite usable, so the next onStart
        // can add new subscriptions.
        subscriptions.clear()
    }

    fun onRadioGroupChecked(radioGroup: RadioGroup, checkedId: Int) {
        val index = indexOfCheckedId(radioGroup, checkedId)
        model?.let {
            if (it.items.isNotEmpty() && it.items.size > index) {
                // Direction is taken before selectedIndex changes. Going from tab 0 to tab 2 gives
                // LEFT, and going to a lower or the same tab gives RIGHT.
                val direction = if (index > selectedIndex) {
                    Side.LEFT
                } else {
                    Side.RIGHT
                }
                pageSwitcher.direction = direction
                // The count is taken before clear() so the removal notification covers every old
                // row, including placeholders.
                val tracks = trackAdapter.itemCount
                trackAdapter.clear()
                trackAdapter.notifyItemRangeRemoved(0, tracks)
                selectedIndex = index
                currentTracks = it.items[selectedIndex].items
                trackAdapter.addItems(it.items[selectedIndex].items.padTracks())
                applySelectedFont()
                updateNavigationState()
            }
        }
    }

    // Takes at most one page of tracks and fills the rest of the page with empty placeholders
    private fun List<TrackModel>.padTracks(): List<TrackModel> {
        val tracks = ArrayList(this.take(pageSize))
        if (tracks.size < pageSize) {
            (0..(pageSize - tracks.size - 1)).forEach { tracks.add(TrackModel(artist = ArtistModel(), album = AlbumModel())) }
        }
        return tracks
    }

    private fun updateNavigationState() {
        // Uses the collection's itemsCount, not the number of loaded tracks. With itemsCount 12
        // and pageSize 5 the button shows, and with itemsCount 5 it hides.
        btnSeeAllVisibilityObserver.onNext(model!!.items[selectedIndex].itemsCount > pageSize)
    }
}
