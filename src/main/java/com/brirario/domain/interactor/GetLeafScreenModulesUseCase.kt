/*
 * Loads an album by id, maps its playlist to the domain model, and then emits leaf-screen models.
 * The first has no modules, and each later one holds the modules built so far by ModuleLoader. The
 * screen can draw the playlist details at once and fill in modules as they arrive.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.DataSource
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.model.PlaylistLeafScreenModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

open class GetLeafScreenModulesUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val leafScreenRepository: DataSource,
        private val modulesObservable: ModuleLoader
) : UseCase<String, PlaylistLeafScreenModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: String): Observable<PlaylistLeafScreenModel> {
        // Because this is a flatMap, each album emitted by getAlbum starts its own merged stream,
        // and any earlier stream keeps running. Errors from getAlbum or the mapper reach the
        // subscriber unchanged.
        return leafScreenRepository.getAlbum(param)
                .flatMap {
                    (EntityMapper.toDomain(it.playlist) as PlaylistModel).let { details ->
                        Observable.merge(
                                Observable.just(PlaylistLeafScreenModel(details, listOf())),
                                modulesObservable.buildModules(Observable.just(it.modules))
                                        .scan(ArrayList<ModuleModel>()) { list, w ->
                                            val next = ArrayList(list)
                                            next.add(w)
                                            // Each step copies the previous list, so every
                                            // emitted model holds its own ArrayList.
                                            return@scan next
                                        }.map {
                                            // scan emits its seed before any module, so the empty
                                            // ArrayList also appears here. For modules A then B,
                                            // the merge yields the model from just with no
                                            // modules, another with none from the seed, then [A],
                                            // then [A, B].
                                            finalModules ->
                                            PlaylistLeafScreenModel(details, finalModules)
                                        }
                        )
                    }
                }
    }
}
