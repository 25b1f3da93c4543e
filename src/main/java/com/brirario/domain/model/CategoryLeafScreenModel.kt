/*
 * Pairs an optional category with its modules; by default the category is null and there are no
 * modules.
 */
package com.brirario.domain.model

import java.util.Collections

data class CategoryLeafScreenModel constructor(
    val category: CategoryModel? = null,
    val modules: List<ModuleModel> = Collections.emptyList()
)
