/*
 * Loads search results for each query the SearchActivity emits. onBind subscribes to that stream;
 * each query clears the list, cancels the previous load and starts a new one through the use case,
 * adding modules as they arrive and reporting the query to analytics. When a load completes with
 * no modules, one placeholder module shows the query as an empty result. loadData does nothing,
 * because only queries trigger loading.
 */
package com.dorrazo.dorrazo.search

import android.content.Context
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.data.layout.ComponentType
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.GetScreenModulesUseCase
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.model.SingleTextModel
import rx.Subscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class SearchResultsPresenter(context: Context): BaseRecyclerViewModel(context) {

    //injectables
    @Inject lateinit var getSearchResultsUseCase: GetScreenModulesUseCase
    @Inject lateinit var analyticsReporter: EventTracker

    private val defaultColor = "#000000"

    private var searchQuery = EMPTY
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        super.onBind()
        // Casting the context means this presenter must be created with a SearchActivity, or
        // onBind throws ClassCastException.
        subscription = (context as SearchActivity).clearPlayerFragments().subscribe {
            searchQuery = it
            adapter.clear()
            // Cancelling first keeps modules from an older query out of the freshly cleared list.
            getSearchResultsUseCase.unsubscribe()
            getSearchResultsUseCase.execute(searchQuery, object : ErrorLoggingSubscriber<ModuleModel>() {
                override fun onNext(module: ModuleModel) {
                    adapter.add(module)
                }

                /**
                 * if no items returned add empty result error module
                 */
                override fun onCompleted() {
                    // The placeholder is added only when no module arrived, with black as the
                    // colour scheme and the query as its text.
                    if (adapter.itemCount == 0) {
                        adapter.add(ModuleModel(
                                id = EMPTY,
                                colorScheme = defaultColor,
                                components = listOf(
                                        ModuleComponentModel(
                                                colorScheme = defaultColor,
                                                content = SingleTextModel(searchQuery),
                                                viewType = ComponentType.SEARCH_EMPTY_RESULT.ordinal,
                                                url = EMPTY))
                        ))
                    }
                }

            })
            //notify about new query in search
            analyticsReporter.reportSearch(searchQuery)
        }
    }

    override fun loadData() {
        //not needed, search query triggers data load
    }

    /**
     * Refreshing only cancels a running load; no new load starts until the next query.
     */
    override fun refreshData() {
        getSearchResultsUseCase.unsubscribe()
    }

    override fun onRecycle() {
        super.onRecycle()
        getSearchResultsUseCase.unsubscribe()
        subscription.unsubscribe()
    }
}
