/*
 * One suggestion row: its kind, the suggestion, and the query it was built for.
 */
package com.dorrazo.dorrazo.search.item

import com.dorrazo.dorrazo.search.item.SearchItems.ItemType
import com.brirario.domain.model.SuggestionModel

data class SuggestionItemWrapper(
    val type: ItemType,
    val data: SuggestionModel,
    val query: String
)
