/*
 * Search screen tab that reports BROWSE as its tab key and shows a ModulesViewModel built from the
 * activity and the injected GetScreenModules use case. The use case is injected in onCreate, so
 * the view model can only be built after that.
 */
package com.dorrazo.dorrazo.search

import android.os.Bundle
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseTabFragment
import com.dorrazo.dorrazo.base.ModulesViewModel
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.GetScreenModules
import com.brirario.domain.interactor.TabBarEventsObserver as TabSwitcher
import javax.inject.Inject

class SearchFragment2  : BaseTabFragment(){

    @Inject
    lateinit var getBrowseScreenUseCase: GetScreenModules

    override fun getTabKey(): TabSwitcher.Tab = TabSwitcher.Tab.BROWSE

    override fun createViewModel(): BaseRecyclerViewModel {
        return createScreen() as BaseRecyclerViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
    }

    /**
     * Reads the lateinit use case, which throws if this runs before onCreate has injected it.
     */
    protected fun createScreen(): ModulesViewModel {
        return ModulesViewModel(activity, getBrowseScreenUseCase)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
