/*
 * Streams screen modules built by ModuleLoader from the search source's suggestions; the Unit
 * param carries no input.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.SearchSource
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class GetScreenModules(
	threadExecutor: ThreadExecutor,
	postExecutionThread: SingleSupplier,
	private val screenRepository: SearchSource,
	private val modulesObservable: ModuleLoader
) : UseCase<Unit, ModuleModel>(threadExecutor, postExecutionThread) {

	override fun buildUseCaseObservable(param: Unit): Observable<ModuleModel> {
		// suggestions is read from screenRepository each time this observable is built, so each
		// execution starts from the value the source holds at that moment.
		return modulesObservable.buildModules(screenRepository.suggestions)
	}

}
