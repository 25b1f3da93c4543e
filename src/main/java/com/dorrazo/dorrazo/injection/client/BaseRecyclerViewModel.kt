/*
 * Base for a view model that owns one list's ModulesAdapter, which starts empty, and a vertical
 * LinearLayoutManager. Binding calls the subclass's loadData and recycling calls its refreshData;
 * attach and detach do nothing.
 */
package com.dorrazo.dorrazo.injection.client

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import com.dorrazo.dorrazo.injection.config.ModulesAdapter
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle

abstract class BaseRecyclerViewModel(val context: Context) : ViewModelLifecycle {
    val adapter: ModulesAdapter = ModulesAdapter(context, arrayListOf())

    val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onBind() {
        loadData()
    }

    override fun onRecycle() {
        refreshData()
    }

    protected abstract fun loadData()

    protected abstract fun refreshData()

}
