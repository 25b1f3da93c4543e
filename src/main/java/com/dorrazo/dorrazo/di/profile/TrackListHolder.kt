/*
 * Shows album results in the shared search list module, wiring in a TrackListViewModel built from
 * the parent's context.
 */
package com.dorrazo.dorrazo.di.profile

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ItemListModel

class TrackListHolder : SearchListHolder<ItemListModel<AlbumModel>> {

  constructor(parent: ViewGroup)
      : super(parent, TrackListViewModel(parent.context))
}
