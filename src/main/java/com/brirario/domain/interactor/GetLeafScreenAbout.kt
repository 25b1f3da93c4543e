/*
 * Loads the about section of an artist screen by reusing GetLeafScreen, changing nothing except
 * the key passed to the data source.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.DataSource
import com.brirario.domain.model.ArtistLeafScreenModel
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class GetLeafScreenAbout(
	threadExecutor: ThreadExecutor,
	postExecutionThread: SingleSupplier,
	leafScreenRepository: DataSource,
	leafScreenObservable: ModulesCollector
) : GetLeafScreen(threadExecutor, postExecutionThread, leafScreenRepository, leafScreenObservable) {


	override fun buildUseCaseObservable(param: String): Observable<ArtistLeafScreenModel> {
		// Appends "/about" to the given id before delegating, so "42" becomes "42/about" when
		// getPlaylist is called.
		return super.buildUseCaseObservable(param + "/about")
	}
}
