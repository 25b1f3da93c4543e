/*
 * Defines the Discover tab page. It injects a screen modules interactor and hands it to a
 * ModulesViewModel, which serves as the page's recycler view model. It reports the DISCOVER key to
 * the tab base class.
 */
package com.dorrazo.dorrazo.discover.page

import android.os.Bundle

import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseTabFragment
import com.dorrazo.dorrazo.base.ModulesViewModel
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.ScreenModulesInteractor
import com.brirario.domain.interactor.TabBarEventsObserver as TabSwitcher

import javax.inject.Inject

class DiscoverFragment : BaseTabFragment() {

    @Inject
    lateinit var getDiscovery: ScreenModulesInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getDiscovery field is lateinit, so it must be injected before createPresenter reads
        // it.
        DorrazoApp.appComponent.inject(this)
    }

    override fun createViewModel(): BaseRecyclerViewModel = createPresenter()

    protected fun createPresenter(): ModulesViewModel = ModulesViewModel(activity, getDiscovery)

    /**
     * This key identifies the page to the tab switching logic as DISCOVER.
     */
    override fun getTabKey(): TabSwitcher.Tab = TabSwitcher.Tab.DISCOVER

}
