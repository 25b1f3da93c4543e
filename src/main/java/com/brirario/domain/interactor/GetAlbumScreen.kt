/*
 * Builds an album screen from a profile fetched through the repository. It first emits the album
 * with an empty module list so the album can show at once, then emits it again with the modules
 * once collectModules yields them.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.RxDataStore
import com.brirario.domain.model.AlbumLeafScreenModel
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class GetAlbumScreen(
	threadExecutor: ThreadExecutor,
	postExecutionThread: SingleSupplier,
	private val repository: RxDataStore,
	private val leafScreenObservable: ModulesCollector
) : UseCase<String, AlbumLeafScreenModel>(threadExecutor, postExecutionThread) {

	override fun buildUseCaseObservable(param: String): Observable<AlbumLeafScreenModel> {
		// Because of flatMap, each profile item that getProfile emits yields its own pair of
		// screen models.
		return repository.getProfile(param).flatMap { leafPage ->
			val album = EntityMapper.toDomain(leafPage.album) as AlbumModel
			// concat emits the module-less model first; the second model maps leafPage.album again
			// instead of reusing album.
			Observable.concat(
				Observable.just(AlbumLeafScreenModel(album, emptyList())),
				leafScreenObservable.collectModules(leafPage.modules).map {AlbumLeafScreenModel(EntityMapper.toDomain(leafPage.album) as AlbumModel, it)}
			)
		}
	}

}
