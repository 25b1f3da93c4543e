/*
 * Builds a category screen from data fetched with getArtist. It emits the category with an empty
 * module list first, then emits it once more with every module that buildModules produces.
 * ModuleAccumulator and reduce gather the modules into one list, so the second emission waits
 * until the module stream completes.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.DataSource
import com.brirario.domain.model.CategoryLeafScreenModel
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.functions.Func2

class GetCategoryScreen(
	threadExecutor: ThreadExecutor,
	postExecutionThread: SingleSupplier,
	private val leafScreenRepository: DataSource,
	private val modulesObservable: ModuleLoader
) : UseCase<String, CategoryLeafScreenModel>(threadExecutor, postExecutionThread) {

	override fun buildUseCaseObservable(param: String): Observable<CategoryLeafScreenModel> {
		return leafScreenRepository.getArtist(param).flatMap { pl ->

			val artist = EntityMapper.toDomain(pl.category) as CategoryModel
			// reduce emits a single list only when buildModules completes; for modules a, b and c,
			// the seed [] grows to [a], then [a, b], then [a, b, c].
			val componentObservables: Observable<ArrayList<ModuleModel>> = modulesObservable
				.buildModules(Observable.just(pl.modules))
				.reduce(ArrayList(), ModuleAccumulator())

			val screenModel = componentObservables.map { CategoryLeafScreenModel(artist, it) }

			// concat subscribes to screenModel only after the placeholder is emitted, which keeps
			// the empty model first.
			Observable.concat(
				Observable.just(CategoryLeafScreenModel(artist, emptyList())),
				screenModel
			)

		}
	}


	/**
	 * Mutates and returns the same list, so reduce carries one growing list rather than copies.
	 */
	private class ModuleAccumulator : Func2<ArrayList<ModuleModel>, ModuleModel, ArrayList<ModuleModel>> {
		override fun call(t1: ArrayList<ModuleModel>, t2: ModuleModel): ArrayList<ModuleModel> {
			t1.add(t2)
			return t1
		}
	}

}
