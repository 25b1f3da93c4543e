/*
 * Drives the legacy module that shows several named artist collections behind tabs. bind keeps
 * selectedIndex in range, loads the selected collection into the adapter and sets the tab titles.
 * onTabChecked swaps the rows when another tab is picked. Every list handed to the adapter is cut
 * or padded to pageSize entries, and click subscriptions go to the navigator through a
 * CompositeSubscription that unsubscribe clears.
 */
package com.dorrazo.dorrazo.injection.provider.legacy

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.widget.RadioGroup

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.Side
import com.dorrazo.dorrazo.base.SlideItemAnimator
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.fonts.FontChoiceViewModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ArtistNamedCollectionModel
import com.brirario.domain.model.ItemListModel

import rx.subscriptions.CompositeSubscription

class ArtistCollectionViewModel(context: Context) : FontChoiceViewModel<ItemListModel<ArtistNamedCollectionModel>>(context) {

    lateinit var router: Navigator
    /**
     * The item animator set by ArtistCollectionViewHolder. onTabChecked only sets its direction,
     * and skips that when it is null.
     */
    private var listener: SlideItemAnimator? = null
    private val subscriptions = CompositeSubscription()

    val adapter: ArtistCollectionAdapter = ArtistCollectionAdapter(context, ArrayList())

    init {
        DorrazoApp.appComponent.inject(this)
        buttonColor.set(context.resources.getColor(R.color.default_button_color))
    }

    fun setListener(animator: SlideItemAnimator?) {
        listener = animator
    }

    /** The bound collections, under the name the click handlers read them by. */
    private val data get() = model

    /**
     * The accent color goes both to the adapter, for item holders created from now on, and to
     * buttonColor, replacing the default set in init.
     */
    override fun bind(data: ItemListModel<ArtistNamedCollectionModel>) {
        val color = accentColor
        adapter.setSelectedPosition(color)
        buttonColor.set(color)

        if (data.items.isNotEmpty()) {
            // Clamps a tab left over from an earlier bind: with selectedIndex 3 and two
            // collections it becomes 1. The isNotEmpty guard matters because size - 1 would
            // otherwise be -1.
            selectedIndex = selectedIndex.coerceAtMost(data.items.size - 1)
            showItems(data.items[selectedIndex].items)
            setTitles(data.items.map { it.title })
            invalidate()
            updateNavigation()
        }

        // Runs whether or not the list is empty. With no collections, the titles become empty
        // while the adapter keeps its previous rows.
        setTitles(data.items.map { it.title })
        invalidate()
    }

    private fun showItems(list: List<ArtistModel>) {
        adapter.setItems(list.padToMinimum())
    }

    override fun subscribe() {
        super.subscribe()

        subscriptions.add(adapter.itemClicks().subscribe { item ->
            router.openArtist(context as FragmentActivity, item)
        })

        // Reads data!!, so a More click before bind throws. The collection title and selectedIndex
        // tell the navigator which collection to open.
        subscriptions.add(moreClicks.subscribe {
            val collectionTitle = data!!.items[selectedIndex].title
            router.openArtistCollection(context as FragmentActivity, visibilityModel, collectionTitle, selectedIndex)
        })
    }

    override fun unsubscribe() {
        super.unsubscribe()
        subscriptions.clear()
    }

    /**
     * Does nothing before bind or when there are no collections. It also ignores an index that is
     * not below the collection count.
     */
    fun onTabChecked(radioGroup: RadioGroup, id: Int) {
        val index = indexOfCheckedId(radioGroup, id)
        data?.let { data ->
            if ((data.items.isNotEmpty())) {
                data.let {
                    if (it.items.size > index) {
                        // Moving to a higher index slides LEFT; anything else, including the same
                        // index, slides RIGHT. This must come before the removal and insertion
                        // below so the animator uses the new direction.
                        listener?.direction = if (index > selectedIndex) Side.LEFT else Side.RIGHT

                        // Captured before clearItems, because itemCount would then be 0 and the
                        // removal notice would cover no rows.
                        val count = adapter.itemCount
                        adapter.clearItems()
                        adapter.notifyItemRangeRemoved(0, count) // tell the adapter its items have been removed

                        // selected index must be updated before the collection is updated
                        selectedIndex = index

                        // A tab with 3 artists and a pageSize of 10 adds 10 rows: the 3 artists
                        // followed by 7 empty ArtistModel entries.
                        adapter.addItems(it.items[selectedIndex].items.padToMinimum())

                        invalidate()
                        updateNavigation()
                    }
                }
            }
        }
    }

    // fills the list up to a full page with empty artists
    private fun List<ArtistModel>.padToMinimum(): List<ArtistModel> {
        // With a pageSize of 10, 12 artists are cut to the first 10 and 7 artists get 3 empty
        // ArtistModel entries, so the adapter holds exactly pageSize rows.
        val res = ArrayList(take(pageSize))
        if (res.size < pageSize) {
            val left = pageSize - res.size
            for (i in 0..(left - 1)) {
                res.add(ArtistModel())
            }
        }
        return res
    }

    /**
     * Compares the selected collection's itemsCount, not the padded row count, with pageSize: an
     * itemsCount of 25 shows More and 10 hides it. It needs data to be set and selectedIndex to be
     * in range.
     */
    private fun updateNavigation() = moreVisible.onNext(data!!.items[selectedIndex].itemsCount > pageSize)
}
