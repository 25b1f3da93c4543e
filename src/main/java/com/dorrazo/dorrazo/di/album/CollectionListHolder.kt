/*
 * Binds playlist results into the shared search list module, building its own view model from the
 * parent's context.
 */
package com.dorrazo.dorrazo.di.album

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.PlaylistModel

class CollectionListHolder : SearchListHolder<ItemListModel<PlaylistModel>> {

  constructor(parent: ViewGroup)
      : super(parent, CollectionListViewModel(parent.context))
}
