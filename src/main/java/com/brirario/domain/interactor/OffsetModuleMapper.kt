/*
 * Used after a paged module request: when an offset was given, each component whose content is a
 * non-empty item list gets a copy holding only that list's last item. With offset -1 the module
 * passes unchanged.
 */
package com.brirario.domain.interactor

import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.interactor.RequiredModuleInteractor.RequiredModuleComponent
import rx.functions.Func1

class OffsetModuleMapper(private val param: RequiredModuleComponent) : Func1<ModuleModel, ModuleModel> {

    override fun call(t: ModuleModel): ModuleModel {
        return applyOffset(t)
    }

    private fun applyOffset(module: ModuleModel): ModuleModel {
        // -1 means no offset, the same marker RequiredModuleInteractor uses when building the url.
        return if (param.offset != -1) {
            val collection = module.components.map { component ->
                val composite = component.content
                var mapped = component
                // For example, items [a, b, c] give content c, while other content types and empty
                // lists keep the component as it was.
                if (composite is ItemListModel<*> && composite.items.isNotEmpty()) {
                    mapped = component.copy(content = composite.items.last()) // update previous component content with new one
                }
                mapped
            }
            module.copy(components = collection)
        } else module
    }
}
