/*
 * Wraps a single Module in a one-element list for buildModules.
 */
package com.brirario.domain.interactor

import com.brirario.data.layout.Module
import rx.functions.Func1

object WrapInListMapper : Func1<Module, List<Module>> {
    override fun call(module: Module) = listOf(module)
}
