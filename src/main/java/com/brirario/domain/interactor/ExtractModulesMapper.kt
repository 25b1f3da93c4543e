/*
 * Pulls the module list out of a DiscoverScreen, giving an empty list when modules is null.
 */
package com.brirario.domain.interactor

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.layout.Module
import rx.functions.Func1

object ExtractModulesMapper : Func1<DiscoverScreen, List<Module>> {
    override fun call(screen: DiscoverScreen) = screen.modules ?: emptyList()
}
