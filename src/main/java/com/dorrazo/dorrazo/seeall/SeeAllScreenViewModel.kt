/*
 * Loads one module for the see-all screen. loadData asks RequiredModuleInteractor for the
 * component, narrowed by collectionIndex, and puts each emitted ModuleModel into the inherited
 * adapter, while refreshData asks the same interactor to refresh.
 */
package com.dorrazo.dorrazo.seeall

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.RequiredModuleInteractor
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import javax.inject.Inject

/**
 * The JvmName on the getter avoids a JVM signature clash with the getComponent() function declared
 * below.
 */
open class SeeAllScreenViewModel(context: Context, @get:JvmName("getComponentModel") protected val component: ModuleComponentModel, private val collectionIndex: Int = -1) : BaseRecyclerViewModel(context) {

    @Inject
    lateinit var getModuleUseCase: RequiredModuleInteractor

    init {
        // This fills getModuleUseCase, which both loadData and refreshData need.
        DorrazoApp.appComponent.inject(this)
    }

    fun getComponent() = component

    override fun loadData() {
        getModuleUseCase.execute(RequiredModuleInteractor.RequiredModuleComponent(component, collectionIndex), object : ErrorLoggingSubscriber<ModuleModel>() {
            override fun onNext(data: ModuleModel) {
                // Only onNext is handled here, and errors are left to the base subscriber.
                adapter.setModule(data)
            }
        })
    }

    override fun refreshData() {
        getModuleUseCase.refresh()
    }
}
