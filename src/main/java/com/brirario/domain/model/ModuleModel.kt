package com.brirario.domain.model

import com.brirario.data.layout.ComponentType
import com.brirario.data.util.getEmpty

data class ModuleModel
(
    val id: String,
    val position: Int = 0,
    val title: String = getEmpty(),
    val image: String = getEmpty(),
    val colorScheme: String = getEmpty(),
    val cobranding: CobrandedHeaderModel? = null,
    val components: List<ModuleComponentModel> = emptyList()
) : EmptyCheck
{
    // A module is empty when no component has content and a viewType other than
    // ComponentType.EMPTY.
    override fun isEmpty2() = components
        .filter {!it.isEmpty2()}
        .filter { it.viewType != ComponentType.EMPTY.ordinal }.isEmpty()
}
