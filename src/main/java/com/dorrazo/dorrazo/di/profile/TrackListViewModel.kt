/*
 * Previews album results in the search list: the adapter gets at most defaultPageSize albums, a
 * tapped album opens its leaf screen, and the action opens every album. The router is injected in
 * init. Clicks cast the context to FragmentActivity, so the holder's parent must belong to one.
 */
package com.dorrazo.dorrazo.di.profile

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.sections.AlbumAdapter
import com.dorrazo.dorrazo.search.list.SearchListViewModel
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel
import javax.inject.Inject

open class TrackListViewModel(val context: Context) : SearchListViewModel<ItemListModel<AlbumModel>>() {
  @Inject
  lateinit var router: Navigator
  open val trackAdapter = AlbumAdapter(context)

  init {
    DorrazoApp.appComponent.inject(this)
  }

  override val adapter: BaseAdapter<*, *, *>
    get() = trackAdapter

  override fun bindModel(data: ItemListModel<AlbumModel>) {
    // take keeps the leading items, so adapter positions still index the same albums in
    // model.items; with defaultPageSize 5 and 8 albums, positions 0 to 4 are shown.
    trackAdapter.updateList(data.items.take(defaultPageSize))
    // Visibility follows the model's totalCount, not the item count.
    emptyStateView.set(if (data.totalCount > defaultPageSize) View.VISIBLE else View.GONE)
  }

  override fun onItemClick(position: Int) {
    model?.let { router.openAlbumLeafScreen(context as FragmentActivity, it.items[position]) }
  }

  override fun onActionClick(view: View) {
    router.openSeeAllAlbums(context as FragmentActivity, component, model!!.displayName)

  }
}
