/*
 * Loads module models into a recycler adapter through a use case, with loading as the observable
 * busy flag. loadData first cancels any running subscription. The first module that arrives then
 * clears the old items, so the previous content stays visible until new data comes. Completion or
 * error clears the flag, and refreshData only cancels and clears it.
 */
package com.dorrazo.dorrazo.base

import android.app.Activity
import android.databinding.ObservableBoolean
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.UseCase
import com.brirario.domain.model.ModuleModel

class ModulesViewModel(activity: Activity,
                             private val modulesUseCase: UseCase<Unit, ModuleModel>) :
        BaseRecyclerViewModel(activity) {
    val loading = ObservableBoolean(false)

    public override fun loadData() {
        loading.set(true)
        // Cancelling first stops two loads from adding into the adapter at the same time.
        modulesUseCase.unsubscribe()
        modulesUseCase.execute(Unit, object : ErrorLoggingSubscriber<ModuleModel>() {
            override fun onNext(module: ModuleModel) {
                // The first module of a new load replaces the previous content
                if (loading.get()) {
                    loading.set(false)
                    adapter.clear()
                }
                adapter.add(module)
            }

            override fun onCompleted() {
                loading.set(false)
            }

            override fun onError(error: Throwable) {
                loading.set(false)
            }
        })
    }

    override fun refreshData() {
        modulesUseCase.unsubscribe()
        loading.set(false)
    }
}
