/*
 * Fills a see-all module component with history items chosen by the component's view type. The
 * matching history use case is subscribed lazily, and each list it emits is wrapped as the sole
 * component of a new ModuleModel. Unknown view types yield one ModuleModel built with only an id.
 */
package com.brirario.domain.interactor.history

import com.brirario.data.layout.ComponentType
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.scheduler.SingleSupplier
import rx.Observable
import rx.Scheduler

class RequiredModuleUseCase(scheduler: Scheduler,
                            postExecutionThread: SingleSupplier,
                            private val observeAlbumHistoryUseCase: AlbumHistoryUseCase,
                            private val observeArtistHistoryUseCase: ArtistHistoryUseCase,
                            private val observeTrackHistoryUseCase: TrackHistoryUseCase

) : UseCase<RequiredModuleUseCase.RequiredModuleComponent, ModuleModel>(scheduler, postExecutionThread) {

    override fun buildUseCaseObservable(param: RequiredModuleComponent): Observable<ModuleModel> {
        return Observable.defer {
            val component = param.component
            val countItems = param.countItems
            // viewType is matched against enum ordinals, so reordering ComponentType changes which
            // branch a stored view type selects.
            when (component.viewType) {
                ComponentType.TRACK_LIST_SEEALL.ordinal -> {
                    // The track use case does not cut its list to countItems, so only the album
                    // and artist branches are limited.
                    observeTrackHistoryUseCase.buildUseCaseObservable(countItems)
                            .map { tracks ->
                                    val filled = component.copy(content = ItemListModel(items = tracks))
                                    ModuleModel(id = EMPTY, components = listOf(filled))
                            }
                }
                ComponentType.ALBUM_LIST_SEEALL.ordinal -> {
                    observeAlbumHistoryUseCase.buildUseCaseObservable(countItems).map { albums ->
                        val filled = component.copy(content = ItemListModel(items = albums))
                        ModuleModel(id = EMPTY, components = listOf(filled))
                    }
                }
                ComponentType.ARTIST_LIST_SEEALL.ordinal -> {
                    observeArtistHistoryUseCase.buildUseCaseObservable(countItems).map { artists ->
                        val filled = component.copy(content = ItemListModel(items = artists))
                        ModuleModel(id = EMPTY, components = listOf(filled))
                    }
                }
                else -> Observable.just(ModuleModel(id = EMPTY))
            }
        }.unsubscribeOn(scheduler)
    }

    /**
     * Parameter pairing the component to fill with the number of items to request.
     */
    data class RequiredModuleComponent(val component: ModuleComponentModel, val countItems: Int)
}
