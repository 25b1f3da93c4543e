/*
 * Runs a search for the given query and passes the resulting stream of module data to
 * ModuleLoader. That turns the result into a stream of single ModuleModel items. The query string
 * goes to the search source unchanged.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.SearchSource
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class GetScreenModulesUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val screenRepository: SearchSource,
        private val modulesObservable: ModuleLoader
) : UseCase<String, ModuleModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: String): Observable<ModuleModel> {
        val moduleList = screenRepository.search(param)

        return modulesObservable.buildModules(moduleList)
    }
}
