/*
 * Previews artist results in the search list and turns taps into navigation: a clicked artist
 * opens its leaf screen, and the action opens all artists with the model's displayName. The router
 * is filled by the app component in init. Both handlers cast the context to FragmentActivity, so
 * it must be one.
 */
package com.dorrazo.dorrazo.di.track

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.playback.ArtistAdapter
import com.dorrazo.dorrazo.search.list.SearchListViewModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel
import javax.inject.Inject

open class ShowListViewModel(val context: Context) : SearchListViewModel<ItemListModel<ArtistModel>>() {
  @Inject
  lateinit var router: Navigator
  open val showAdapter = ArtistAdapter(context)

  init {
    DorrazoApp.appComponent.inject(this)
  }

  override val adapter: BaseAdapter<*, *, *>
    get() = showAdapter

  override fun bindModel(data: ItemListModel<ArtistModel>) {
    // Only the first defaultPageSize artists are shown, so a click position from the adapter is
    // also a valid index into model.items; with 5 and 12 artists, indexes 0 to 4 apply.
    showAdapter.updateList(data.items.take(defaultPageSize))
    // Driven by the model's totalCount, not by how many items arrived.
    emptyStateView.set(if (data.totalCount > defaultPageSize) View.VISIBLE else View.GONE)
  }

  override fun onItemClick(position: Int) {
    model?.let { router.openArtistLeafScreen(context as FragmentActivity, it.items[position]) }
  }

  override fun onActionClick(view: View) {
    router.openSeeAllArtists(context as FragmentActivity, component, model!!.displayName)

  }
}
