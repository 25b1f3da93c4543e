package com.brirario.domain.model

import com.brirario.data.util.getEmpty

/**
 * An ItemListModel counts as empty when it has no items, whatever its position or displayName.
 */
class ItemListModel<Model : EmptyCheck>
(
    var position: Int = 0,
    var items: List<Model> = emptyList(),
    var displayName: String = getEmpty()
) : EmptyCheck
{
    override fun isEmpty2(): Boolean
    {
        return items.isEmpty()
    }
}
