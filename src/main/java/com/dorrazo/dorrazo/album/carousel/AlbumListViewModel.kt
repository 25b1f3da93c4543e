/*
 * Drives one album carousel module. onDataLoaded fills the adapter, restores the selected position
 * and sets the see-all visibility from the total count. Every selection change, whether from a
 * snap, an arrow or a reload, passes through goToPage, which stores the index and recomputes
 * hasPrevious and hasNext. pageSelectedCallback adds the highlight plus the title and badge of the
 * selected album. The see-all subscription is opened in subscribe and released in onStop.
 */
package com.dorrazo.dorrazo.album.carousel

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class AlbumListViewModel(val context: Context) : ModuleItemBinder<ItemListModel<AlbumModel>>() {

	@Inject lateinit var router: Navigator
	private val pageSize = 10
	val adapter = AlbumCarouselAdapter(context, ArrayList())
	val title = ObservableField<String>()
	val badge = ObservableField<String>()
	val hasPrevious = ObservableBoolean(false)
	val hasNext = ObservableBoolean(false)
	lateinit var recyclerView: RecyclerView
	private var subscription: Subscription = Subscriptions.empty()

	init {
		DorrazoApp.appComponent.inject(this)
	}

	fun goToPage(position: Int) {
		adapter.setSelectedPosition(position)
		hasPrevious.set(adapter.getSelectedPosition() > 0)
		// With 5 items and selection 4: hasNext is 4 < 4, false, and hasPrevious is true; at 0
		// only hasNext is true.
		hasNext.set(adapter.getSelectedPosition() < adapter.itemCount - 1)
	}

	/**
	 * A negative position is ignored entirely; a position at or past items.size still moves
	 * selection and highlight but leaves title and badge as they were.
	 */
	val pageSelectedCallback: (position: Int) -> Unit = { position ->
		if (position >= 0) {
			goToPage(position)
			updateHighlight(position)
			if (adapter.items.size > position) {
				val album = adapter.items[position] as AlbumModel
				title.set(album.title)
				badge.set(album.artist?.name)
			}
		}
	}

	override fun subscribe() {
		super.subscribe()
		// Clicks that come before any model is loaded open nothing.
		subscription = btnSeeAllClickObservable.subscribe { _ ->
			model?.let { router.openSeeAllAlbums(context as FragmentActivity, component, it.displayName) }
		}
	}

	override fun onDataLoaded(data: ItemListModel<AlbumModel>) {
		adapter.setTextColor(color2)
		// The color is stored before the items so that any binds this update triggers read it.
		adapter.updateItems(data.items)
		// Selection 3 with 5 items keeps 3; with 2 items the else branch picks index 1; an empty
		// list passes -1, which the callback ignores.
		if (data.items.size > adapter.getSelectedPosition()) {
			recyclerView.scrollToPosition(adapter.getSelectedPosition())
			pageSelectedCallback.invoke(adapter.getSelectedPosition())
		} else {
			pageSelectedCallback.invoke(data.items.size - 1)
			recyclerView.scrollToPosition(data.items.size - 1)
		}
		// The see-all button is shown only when totalCount exceeds the page size of 10.
		btnSeeAllVisibilityObserver.onNext(data.totalCount > pageSize)
	}

	override fun onStop() {
		super.onStop()
		// Once unsubscribed, see-all clicks are dropped until subscribe runs again.
		subscription.unsubscribe()
	}

	fun onNextClick(view: View) {
		// Selection moves before the scroll, so the scroll targets the new index; goToPage clamps
		// nothing.
		goToPage(adapter.getSelectedPosition() + 1)
		recyclerView.smoothScrollToPosition(adapter.getSelectedPosition())
	}

	fun onPreviousClick(view: View) {
		goToPage(adapter.getSelectedPosition() - 1)
		recyclerView.smoothScrollToPosition(adapter.getSelectedPosition())
	}

	fun onSeeAllClick(view: View?) {
		// A selected position a rebind to a shorter list has left behind opens nothing.
		(model?.items?.getOrNull(adapter.getSelectedPosition()) as AlbumModel?)?.let { router.openAlbumLeafScreen(context as FragmentActivity, it) }
	}

	// Only the holder at the selected position stays clickable
	private fun updateHighlight(position: Int) {
		// findViewHolderForAdapterPosition returns null for rows not laid out; those get their
		// clickable flag in bindAlbumItem when bound.
		adapter.items.forEachIndexed { index, album ->
			(recyclerView.findViewHolderForAdapterPosition(index) as AlbumItemViewHolder?)?.viewModel?.clickable?.set(index == position)
		}
	}
}
