/*
 * Drives a tabbed playlist module. bind fills the adapter with the selected collection's playlists
 * and sets the tab titles. onTabSelected swaps the adapter contents with a slide direction, and
 * subscribe routes item and see-all clicks to the navigator. selectedIndex survives rebinds, and
 * the see-all click and updateArrows read boundData with !!, so they rely on bind having run
 * first.
 */
package com.dorrazo.dorrazo.injection.media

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
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.PlaylistsSectionModel
import java.util.Collections
import javax.inject.Inject

class PlaylistCollectionViewModel(context: Context) : FontChoiceViewModel<ItemListModel<PlaylistsSectionModel>>(context) {

    @Inject
    lateinit var router: Navigator

    val adapter = TrackAdapter(context, Collections.emptyList<PlaylistModel>())
    private val subscriptions = rx.subscriptions.CompositeSubscription()
    var listener: SlideItemAnimator? = null
    private val boundData get() = model

    init {
        DorrazoApp.appComponent.inject(this)
        buttonColor.set(ContextCompat.getColor(context, R.color.default_button_color))
    }

    fun onTabSelected(radioGroup: RadioGroup, checkedId: Int) {
        // Maps the checked radio button to a tab index; the guard below ignores it when no data is
        // bound or no collection exists at that index.
        val selected = indexOfCheckedId(radioGroup, checkedId)
        if (boundData != null && !boundData!!.items.isEmpty() && boundData!!.items.size > selected) {
            // Moving to a higher index slides left, anything else slides right; going from tab 0
            // to tab 2 gives Side.LEFT, and reselecting the same tab gives Side.RIGHT.
            val side = if (selected > selectedIndex) Side.LEFT else Side.RIGHT
            if (listener != null) {
                listener!!.direction = side
            }
            // The old count is read before clearing so the removal notification covers exactly the
            // rows that were shown.
            val previousSize = adapter.itemCount
            adapter.clearItems()
            adapter.notifyItemRangeRemoved(0, previousSize)
            selectedIndex = selected
            adapter.addItems(fillWithPlaceholders(boundData!!.items[selectedIndex].items))
            applySelectedFont()
            updateArrows()
        }

    }

    override fun bind(data: ItemListModel<PlaylistsSectionModel>) {
        val selectedColor = moduleColor
        adapter.selectedColor = selectedColor
        buttonColor.set(selectedColor)

        if (!data.items.isEmpty()) {
            // selectedIndex is not reset, so a new bind keeps showing the previously chosen tab, or
            // the first when the new list has fewer collections.
            if (selectedIndex >= data.items.size) selectedIndex = 0
            setPlaylists(data.items[selectedIndex].items)

            val tabItems = data.items.map {
                it.title
            }

            setTitles(tabItems)
            applySelectedFont()
            updateArrows()
        }
    }

    override fun subscribe() {
        super.subscribe()
        subscriptions.add(adapter.itemClicks().subscribe({
            router.openPlaylistLeafScreen(context as FragmentActivity, it)
        }))

        subscriptions.add(btnSeeAllClickObservable.subscribe({
            // Passes the current tab's title and index along with moduleInfo, so the full list
            // opens on the same collection.
            router.openSeeAllPlaylistList(context as FragmentActivity, moduleInfo, boundData!!.items[selectedIndex].title, selectedIndex)
        }))
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Clears every subscription added in subscribe, so a later subscribe starts fresh.
        subscriptions.clear()
    }

    /**
     * Trims or pads to exactly pageSize rows: with pageSize 5 and 3 playlists the range 0..1 adds
     * two empty PlaylistModel() rows, and with 8 playlists only the first 5 are kept.
     */
    private fun fillWithPlaceholders(playlists: List<PlaylistModel>): List<PlaylistModel> {
        val toShow = playlists.take(pageSize).toMutableList()

        if (toShow.size < pageSize) {
            0.rangeTo(pageSize - toShow.size - 1).forEach { toShow.add(PlaylistModel()) }
        }
        return toShow
    }

    private fun setPlaylists(songs: List<PlaylistModel>) {
        adapter.setItems(fillWithPlaceholders(songs))
    }

    private fun updateArrows() {
        // The see-all button shows only when the selected collection's count is larger than one
        // page of rows.
        btnSeeAllVisibilityObserver.onNext(boundData!!.items[selectedIndex].count > pageSize)
    }
}
