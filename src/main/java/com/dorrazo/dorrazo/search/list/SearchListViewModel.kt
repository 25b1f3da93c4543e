package com.dorrazo.dorrazo.search.list

import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.EmptyCheck
import rx.Subscription
import rx.subscriptions.Subscriptions

/**
 * Base for the short search lists: each shows at most a page of items and offers a "see all"
 * action.
 */
abstract class SearchListViewModel<Model : EmptyCheck> : ModuleItemBinder<Model>() {
  /**
   * Starts hidden; subclasses show it when more items exist than one page holds.
   */
  val emptyStateView = ObservableInt(View.GONE)
  private var clickSubscription: Subscription = Subscriptions.empty()

  companion object {
    // Number of items shown in the list before the "see all" action is offered.
    var defaultPageSize: Int = 5
      private set

    // Number of items the carousels preview before the "see all" action is offered.
    const val TRACK_PREVIEW = 5
  }

  abstract fun onItemClick(position: Int): Unit

  abstract fun onActionClick(view: View): Unit

  override fun onStart(): Unit {
    // The clicked item is mapped back to its index; a duplicate item resolves to its first
    // position, and a missing one gives -1.
    clickSubscription =
        adapter.observeClickedItems().subscribe { onItemClick(adapter.items.indexOf(it)) }
  }

  abstract val adapter: BaseAdapter<*, *, *>

  override fun onStop(): Unit {
    super.onStop()
    // Stops click delivery so a recycled holder does not act on a previous model.
    clickSubscription.unsubscribe()
  }

}
