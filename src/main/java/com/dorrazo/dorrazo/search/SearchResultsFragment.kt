/*
 * Shows search results as a module list; its view model is a SearchResultsPresenter, which needs
 * the host activity to be a SearchActivity.
 */
package com.dorrazo.dorrazo.search

import android.os.Bundle
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.BaseModuleFragment
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel

class SearchResultsFragment: BaseModuleFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
    }

    override fun createViewModel(): BaseRecyclerViewModel = createPresenter()

    protected fun createPresenter() = SearchResultsPresenter(activity)
}
