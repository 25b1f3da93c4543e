/*
 * Holds a module's id, position, title, image, color scheme, optional cobranding and components.
 */
package com.brirario.domain.model

import com.brirario.data.layout.ComponentType
import com.brirario.data.util.EMPTY

data class ModuleModel
(
    val id: String,
    val position: Int = 0,
    val title: String = EMPTY,
    val image: String = EMPTY,
    val colorScheme: String = EMPTY,
    val cobranding: CobrandedHeaderModel? = null,
    val components: List<ModuleComponentModel> = emptyList()
) : EmptyCheck
{
    // The module is empty unless some component has non-empty content and a view type other than
    // ComponentType.EMPTY's ordinal.
    override fun isEmpty() = components
        .filter {!it.isEmpty()}
        .filter { it.viewType != ComponentType.EMPTY.ordinal }.isEmpty()
}
