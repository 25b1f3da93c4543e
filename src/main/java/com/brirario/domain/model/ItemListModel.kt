package com.brirario.domain.model

import com.brirario.data.util.EMPTY

/**
 * An ItemListModel counts as empty when it has no items, whatever its totalCount or displayName.
 */
class ItemListModel<Model : EmptyCheck>
(
    var totalCount: Int = 0,
    var items: List<Model> = emptyList(),
    var displayName: String = EMPTY
) : EmptyCheck
{
    override fun isEmpty(): Boolean
    {
        return items.isEmpty()
    }
}
