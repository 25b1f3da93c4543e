/*
 * Per-row view model read by the layout binding: bind copies the row's text and query into
 * observable fields and picks an icon from the row's type.
 */
package com.dorrazo.dorrazo.search.item

import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.search.item.SearchItems.ItemType
import com.dorrazo.dorrazo.ui.base.ItemViewModel

class SearchSuggestionViewModel : ItemViewModel<SuggestionItemWrapper>() {

    val icon = ObservableInt()
    val title = ObservableField<String>()
    val query = ObservableField<String>()

    override fun bind(item: SuggestionItemWrapper, position: Int) {
        icon.set(iconRes(item.type))
        title.set(item.data.suggestion)
        query.set(item.query)
    }

    private fun iconRes(type: ItemType): Int {
        // REMOTE falls through to else and gets 0 rather than a drawable id.
        return when (type) {
            ItemType.RECENT -> R.drawable.ic_search_recent
            ItemType.FORCE_SEARCH -> R.drawable.ic_search_force_search
            ItemType.CLEAR -> R.drawable.ic_search_clear_recent
            else -> 0
        }
    }
}
