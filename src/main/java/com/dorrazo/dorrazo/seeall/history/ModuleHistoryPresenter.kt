/*
 * Loads one module's history for a see-all screen: loadData sends the component and row limit to
 * RequiredModuleUseCase and pushes each emitted ModuleModel into the inherited adapter.
 */
package com.dorrazo.dorrazo.seeall.history

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.seeall.SeeAllScreenViewModel
import com.brirario.domain.interactor.history.RequiredModuleUseCase
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import rx.observers.Subscribers
import javax.inject.Inject

class ModuleHistoryPresenter(context: Context,
                             component: ModuleComponentModel,
                             private val limit: Int) : SeeAllScreenViewModel(context, component) {
    @Inject
    lateinit var observeModuleHistoryUseCase: RequiredModuleUseCase

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun loadData() {
        val param = RequiredModuleUseCase.RequiredModuleComponent(component, limit)
        observeModuleHistoryUseCase.execute(param, Subscribers.create<ModuleModel> {
            // Each emission replaces the adapter contents with a one-item list, so only the latest
            // module is shown.
            adapter.setItems(listOf(it))
        })
    }

    override fun refreshData() {
        // Only cancels the running subscription; nothing is reloaded here.
        observeModuleHistoryUseCase.unsubscribe()
    }
}
