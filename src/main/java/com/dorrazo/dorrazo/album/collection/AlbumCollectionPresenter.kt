/*
 * Presents one module that shows several named album collections as selectable pages. bindModel
 * shows the selected collection's albums, padded to a full page, along with all the collection
 * titles, and onPageSelected swaps in another page. The adapter, selectedIndex and the "See all"
 * visibility change together through fillWithPlaceholders and refreshMoreState. Click
 * subscriptions exist only between onAttach and onDetach, and "See all" passes the current
 * collection's title and selectedIndex to the router.
 */
package com.dorrazo.dorrazo.album.collection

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
import com.dorrazo.dorrazo.tabs.songs.list.TrackListAdapter
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.AlbumNamedCollectionModel
import com.brirario.domain.model.ItemListModel
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class AlbumCollectionPresenter constructor(context: Context) : FontChoiceViewModel<ItemListModel<AlbumNamedCollectionModel>>(context) {


    val adapter = TrackListAdapter(context, emptyList())

    override fun bindModel(data: ItemListModel<AlbumNamedCollectionModel>) {
        val color = color2
        adapter.setColor(color)
        colorTarget.set(color)

        // With no collections nothing is set, because selectedIndex would index into an empty
        // list; with fewer collections than before it falls back to the first.
        if (data.items.isNotEmpty()) {
            if (selectedIndex >= data.items.size) selectedIndex = 0
            setItems(data.items[selectedIndex].items)
            setTitles(data.items.map { it.title })
            applySelectedFont()

            refreshMoreState()
        }
    }

    private fun refreshMoreState() {
        // The !! throws if no model is bound; this is only reached after bindModel or after
        // onPageSelected has found a non-null model.
        val data = model!! as ItemListModel<AlbumNamedCollectionModel>
        // This compares the collection's itemsCount, not the size of its items list. With a
        // pageSize of 4, an itemsCount of 4 hides the button and 5 shows it.
        visibleState.onNext(data.items[selectedIndex].itemsCount > pageSize)
    }


    private fun setItems(items: List<AlbumModel>) {
        adapter.setItems(fillWithPlaceholders(items))
    }

    // Takes at most pageSize albums and pads the rest of the page with empty albums.
    private fun fillWithPlaceholders(items: List<AlbumModel>): MutableList<AlbumModel> {
        val mutable = mutableListOf<AlbumModel>()
        mutable.addAll(items.take(pageSize))
        if (mutable.size < pageSize) {
            // If pageSize is 4 and one album arrives, the range 0..2 adds three empty albums,
            // giving 4. When the page is already full the if skips, and take has already dropped
            // any albums past pageSize.
            for (i in 0..pageSize - mutable.size - 1) {
                mutable.add(AlbumModel())
            }
        }
        return mutable
    }




    @Inject
    lateinit var router: Navigator
    init {
        // Injection must happen here, before onAttach uses router.
        DorrazoApp.appComponent.inject(this)
        // The default button colour is shown until bindModel replaces it with the module colour.
        colorTarget.set(ContextCompat.getColor(context, R.color.default_button_color))
    }


    var scrollListener: SlideItemAnimator? = null
    /**
     * onDetach uses clear() rather than unsubscribe(), so this composite keeps accepting
     * subscriptions on the next onAttach.
     */
    private val subscriptions = CompositeSubscription()

    /** The "See all" button's visibility, under the name this presenter uses. */
    private val visibleState get() = btnSeeAllVisibilityObserver


    override fun onAttach() {
        super.onAttach()
        subscriptions.add(adapter.itemClicks().subscribe { album ->
            router.openAlbum(context as FragmentActivity, album)
        })
        subscriptions.add(moreClicks.subscribe {
            router.openAlbumCollection(context as FragmentActivity, viewType,
                    (model!! as ItemListModel<AlbumNamedCollectionModel>).items[selectedIndex].title,
                    selectedIndex)
        })
    }


    override fun onDetach() {
        super.onDetach()
        subscriptions.clear()
    }

    fun onPageSelected(radioGroup: RadioGroup, checkedId: Int) {
        val index = indexOfCheckedId(radioGroup, checkedId)
        val data = (model ?: return) as ItemListModel<AlbumNamedCollectionModel>
        if (data.items.isEmpty())
            return
        // Moving to a higher index slides from LEFT; moving to a lower or the same index slides
        // from RIGHT.
        val side =
                if (index > selectedIndex)
                    Side.LEFT
                else
                    Side.RIGHT
        // An index at or past the number of collections is ignored, leaving the current page as it
        // is.
        if (data.items.size > index) {
            scrollListener?.direction = side
            // The count is read before clearing because itemCount is 0 afterwards, and the removal
            // notice needs the old count to animate every row out.
            val curr = adapter.itemCount
            adapter.clearItems()
            adapter.notifyItemRangeRemoved(0, curr)

            selectedIndex = index
            adapter.addItems(fillWithPlaceholders(data.items[selectedIndex].items))
            applySelectedFont()
            refreshMoreState()
        }
    }


}
