/*
 * Builds an artist screen from data fetched with getPlaylist. It emits the artist with no modules
 * first, then the same artist with the modules that collectModules returns. The class is open so
 * that subclasses can change the param before delegating here.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.DataSource
import com.brirario.domain.model.ArtistLeafScreenModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

open class GetLeafScreen(
	threadExecutor: ThreadExecutor,
	postExecutionThread: SingleSupplier,
	private val leafScreenRepository: DataSource,
	private val leafScreenObservable: ModulesCollector
) : UseCase<String, ArtistLeafScreenModel>(threadExecutor, postExecutionThread) {

	override fun buildUseCaseObservable(param: String): Observable<ArtistLeafScreenModel> {
		return leafScreenRepository.getPlaylist(param).flatMap { pl ->
			val artist = EntityMapper.toDomain(pl.artist) as ArtistModel
			// The artist is mapped once and reused for both emissions, and concat keeps the empty
			// model ahead of the filled one.
			Observable.concat(
				Observable.just(ArtistLeafScreenModel(artist, emptyList())),
				leafScreenObservable.collectModules(pl.modules).map {ArtistLeafScreenModel(artist, it)}
			)
		}
	}

}
