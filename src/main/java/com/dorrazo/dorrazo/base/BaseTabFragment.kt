/*
 * Base fragment for a pull-to-refresh tab of modules. Dependencies are injected in the
 * constructor. onCreateView inflates the layout, binds the view model and sets up the refresh,
 * network and tab-bar subscriptions, and onDestroyView cancels the two use-case subscriptions.
 * Subclasses supply the view model and the tab key that identifies their tab.
 */
package com.dorrazo.dorrazo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.databinding.FragmentPullToRefreshModulesScreenBinding
import com.dorrazo.dorrazo.ui.base.BaseModuleFragment
import com.brirario.data.module.NetworkStateObservable
import com.brirario.domain.interactor.ObserveNetworkStatus
import com.brirario.domain.interactor.TabBarEventsUseCase
import com.brirario.domain.interactor.TabLosingActiveStateObservable as TabStateHolder
import com.brirario.domain.interactor.TabBarEventsObserver as TabSwitcher
import rx.observers.Subscribers
import javax.inject.Inject

abstract class BaseTabFragment : BaseModuleFragment() {

    @Suppress("unused")
    @Inject
    lateinit var observeNetworkStateUseCase: ObserveNetworkStatus
    @Inject
    lateinit var observeTabBarEventsUseCase: TabBarEventsUseCase
    @Inject
    lateinit var networkStateObservable: NetworkStateObservable
    @Suppress("unused")
    @Inject
    lateinit var tabLosingActiveStateObservable: TabStateHolder

    init {
        // Injection runs at construction, so the lateinit fields are set before onCreateView uses
        // them.
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentPullToRefreshModulesScreenBinding.inflate(inflater, null, false)
        // The cast throws at runtime if a subclass's createViewModel returns any other type.
        val viewModel = createViewModel() as BaseScreenTabViewModel
        this.viewModel = viewModel
        binding.viewModel = viewModel
        recyclerView = binding.modulesRecyclerView
        setupRecyclerView(viewModel)
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // A pull reloads only when the device is connected right now; otherwise the spinner is
        // stopped at once, because no load will run to end it.
        binding.refreshLayout.setOnRefreshListener {
            if (networkStateObservable.isConnectedNow()) {
                recyclerView.removeAllViewsInLayout()
                viewModel.loadData()
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Each network-state change goes to the subscriber, which stops the refresh spinner
        // whenever the device is offline.
        observeNetworkStateUseCase.execute(Unit, Subscribers.create(
                ModulesRefreshSubscriber(binding)))
        // Re-selecting this tab scrolls the list back to the top
        observeTabBarEventsUseCase.execute(Unit, Subscribers.create({
            if (it == getTabKey()) {
                binding.modulesRecyclerView.scrollToPosition(0)
            }
        }))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
        // Both pausing and a visibility change emit the tab state, so listeners hear about a tab
        // losing focus from either path.
        tabLosingActiveStateObservable.emitState()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tabLosingActiveStateObservable.emitState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the subscriptions made in onCreateView; a recreated view subscribes again.
        observeNetworkStateUseCase.unsubscribe()
        observeTabBarEventsUseCase.unsubscribe()
    }

    abstract fun getTabKey(): TabSwitcher.Tab
}
