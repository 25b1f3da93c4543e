/*
 * Shows artist results in the shared search list module, wiring in a ShowListViewModel built from
 * the parent's context.
 */
package com.dorrazo.dorrazo.di.track

import android.view.ViewGroup
import com.dorrazo.dorrazo.search.list.SearchListHolder
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.ItemListModel

class ShowListHolder : SearchListHolder<ItemListModel<ArtistModel>> {

  constructor(parent: ViewGroup)
      : super(parent, ShowListViewModel(parent.context))
}
