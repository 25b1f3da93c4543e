/*
 * Runs a list of layout modules through ModuleLoader and gathers every built ModuleModel into one
 * list, emitted once when the loader's stream completes.
 */
package com.brirario.domain.interactor

import com.brirario.data.layout.Module
import com.brirario.domain.model.ModuleModel
import rx.Observable

open class ModulesCollector(private val modulesObservable: ModuleLoader) {

    fun collectModules(modules: List<Module>): Observable<ArrayList<ModuleModel>> {
        val observable = Observable.just(modules)
        return modulesObservable.buildModules(observable)
                .reduce(ArrayList(), ModuleAppender)
    }
}
