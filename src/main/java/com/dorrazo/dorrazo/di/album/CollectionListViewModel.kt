/*
 * Feeds playlist results to a playlist adapter and routes taps: an item click opens that playlist,
 * and the action opens the full playlist list. The navigator is injected during construction, so
 * it is set before any click arrives.
 */
package com.dorrazo.dorrazo.di.album

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.album.AlbumAdapter as PlaylistAdapter
import com.dorrazo.dorrazo.search.list.SearchListViewModel
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject

class CollectionListViewModel(private val context: Context) : SearchListViewModel<ItemListModel<PlaylistModel>>() {
  @Inject
  lateinit var router: Navigator
  val collectionAdapter = PlaylistAdapter()

  init {
    DorrazoApp.appComponent.inject(this)
  }

  override val adapter: BaseAdapter<*, *, *>
    get() = collectionAdapter

  override fun bindModel(data: ItemListModel<PlaylistModel>) {
    collectionAdapter.updateList(data.items)
    // Unlike the album and artist lists, every item reaches the adapter here; the flag turns
    // VISIBLE only past defaultPageSize, so totalCount 6 shows it and 5 hides it.
    emptyStateView.set(if (data.totalCount > defaultPageSize) View.VISIBLE else View.GONE)
  }

  override fun onItemClick(position: Int) {
    model?.let { router.openPlaylistLeafScreen(context as FragmentActivity, it.items[position]) }
  }

  override fun onActionClick(view: View) {
    router.openSeeAllPlaylists(context as FragmentActivity, component, model!!.displayName)
  }
}
