/*
 * Gson-read category screen with mutable category and modules. Defaults on both give missing keys
 * null or an empty list.
 */
package com.brirario.data.model2

import com.google.gson.annotations.SerializedName
import com.brirario.data.entity.Category
import com.brirario.data.layout.Module
import java.util.Collections

class CategoryLeafScreen(
        @SerializedName("category")
        var category: Category? = null,
        @SerializedName("modules")
        var modules: List<Module> = Collections.emptyList()
)
