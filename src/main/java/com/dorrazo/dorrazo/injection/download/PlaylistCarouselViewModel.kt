/*
 * Drives the carousel module: bindModel loads the list into the adapter, keeps or clamps the
 * selection, and shows the see-all button when the total is large enough. Selection flows through
 * onPageChanged, which updates selectedIndex, the arrow flags, the on-screen items' selected
 * state, and the title and details text. The owning holder must set recyclerView before bindModel
 * runs. See-all clicks are handled only between onStart and onStop.
 */
package com.dorrazo.dorrazo.injection.download

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.dorrazo.dorrazo.utils.DisplayFormatUtils
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class PlaylistCarouselViewModel(val context: Context) : ModuleItemBinder<ItemListModel<PlaylistModel>>() {

    @Inject
    lateinit var router: Navigator
    lateinit var recyclerView: RecyclerView

    private val loadMoreThreshold = 10

    /**
     * It starts empty, so an onStop before any onStart has nothing real to unsubscribe.
     */
    private var subscription: Subscription = Subscriptions.empty()

    /**
     * The adapter is created empty, and bindModel replaces its items.
     */
    val adapter = PlaylistCarouselAdapter(context, ArrayList())

    val title = ObservableField<String>()
    val details = ObservableField<String>()
    val hasPrevious = ObservableBoolean(false)
    val hasNext = ObservableBoolean(false)


    override fun bindModel(data: ItemListModel<PlaylistModel>) {
        adapter.color = color2
        adapter.items = data.items
        // keep the current selection if it still exists, otherwise fall back to the last item
        if (data.items.size > adapter.selectedIndex) {
            recyclerView.scrollToPosition(adapter.selectedIndex)
            onPageChanged(adapter.selectedIndex)
        } else {
            onPageChanged(data.items.size - 1)
            recyclerView.scrollToPosition(data.items.size - 1)
        }

        // A totalCount above 10 shows the see-all button. For example, 11 shows it and 10 hides it.
        btnSeeAllVisibilityObserver.onNext(data.totalCount > loadMoreThreshold)
    }

    override fun onStart() {
        super.onStart()

        // Each onStart replaces the subscription, so every onStart must be balanced by an onStop.
        subscription = btnSeeAllClickObservable.subscribe {
            // This does nothing until a model has been bound.
            model?.run { router.openSeeAllPlaylists(context as FragmentActivity, component, displayName) }
        }
    }

    override fun onStop() {
        super.onStop()
        subscription.unsubscribe()
    }

    /**
     * This is a function-typed property rather than a method, so it is invoked like a function
     * here and in bindModel. Negative indexes are ignored. An index past the list still moves the
     * selection and arrows but leaves the text unchanged.
     */
    val onPageChanged: (Int) -> Unit = { index ->
        if (index >= 0) {
            updateControls(index)

            selectItem(index)
            if (adapter.items.size > index) {
                val item = adapter.items[index]
                title.set(item.name)

                val quantityForCount = context.resources.getQuantityString(R.plurals.playlist_common_tracks_count,
                    item.tracksCount, item.tracksCount)
                val duration = DisplayFormatUtils.formatDuration(context, item.duration)
                details.set(context.getString(R.string.all_values_dot_separated, quantityForCount, duration))
            }
        }
    }

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun updateControls(index: Int) {
        adapter.selectedIndex = index
        hasPrevious.set(index > 0)
        // With 5 items, index 0 gives hasPrevious false and hasNext true, and index 4 gives
        // hasNext false.
        hasNext.set(index < adapter.itemCount - 1)
    }

    fun onNextClicked(view: View) {
        // Only the selection and arrows change here. Title, details and the items' selected state
        // follow when the layout manager reports the new position through onPageChanged.
        updateControls(adapter.selectedIndex + 1)
        recyclerView.smoothScrollToPosition(adapter.selectedIndex)
    }

    fun onPreviousClicked(view: View) {
        updateControls(adapter.selectedIndex - 1)
        recyclerView.smoothScrollToPosition(adapter.selectedIndex)
    }

    // only holders that are currently laid out are updated; others get their state when bound
    private fun selectItem(selected: Int) {
        for (i in 0 until adapter.items.size) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
            if (viewHolder != null) {
                // The cast holds because the adapter only creates PlaylistCarouselItemHolder
                // instances.
                val holder = viewHolder as PlaylistCarouselItemHolder
                holder.viewModel.selectedState.set(i == selected)
            }
        }

    }

    fun onOpenClicked(view: View?) {
        model?.run {
            // The item is looked up using the adapter's selected index, which can outlast a rebind
            // to a shorter list; then nothing opens.
            val item = items.getOrNull(adapter.selectedIndex) ?: return@run
            router.openPlaylistLeafScreen(context as FragmentActivity, item)
        }
    }
}
