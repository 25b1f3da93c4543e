/*
 * Loads a leaf screen for a module item, then emits twice: first a model with the mapped user and
 * no modules, then one holding the modules that ModulesCollector gathers. SNAPS items read
 * playlist tracks from the repository, and every other type reads tracks.
 */
package com.brirario.domain.interactor

import com.brirario.data.mapper.DataSource
import com.brirario.domain.model.UserModel
import com.brirario.domain.model.UserProfileLeafScreenModel
import com.brirario.domain.mapping.EntityMapper
import com.brirario.domain.scheduler.SingleSupplier
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable

class LeafScreenModulesInteractor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: SingleSupplier,
        private val leafScreenRepository: DataSource,
        private val leafScreenObservable: ModulesCollector)
    : UseCase<ModuleItem, UserProfileLeafScreenModel>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: ModuleItem): Observable<UserProfileLeafScreenModel> {
        val moduleService = when (param.typeModule) {
            ModuleItem.ModuleType.SNAPS -> leafScreenRepository.getPlaylistTracks(param.getId())
            else -> leafScreenRepository.getTracks(param.getId())
        }
        return moduleService.flatMap { leafScreen ->
            val user = EntityMapper.toDomain(leafScreen.user) as UserModel
            // just is subscribed first and emits on subscription, so the empty-module placeholder
            // arrives before the collected list.
            Observable.merge(Observable.just(UserProfileLeafScreenModel(user, emptyList())), leafScreenObservable
                    .collectModules(leafScreen.modules)
                    .map(LeafScreenWithModules(user)))
        }
    }
}
