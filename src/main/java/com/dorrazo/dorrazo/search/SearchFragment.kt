/*
 * Supplies the search header module: it builds a NavigationPresenter for the host activity,
 * registers it with the base fragment and sets it as the layout's view model.
 */
package com.dorrazo.dorrazo.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.HeaderSearchBinding
import com.dorrazo.dorrazo.ui.base.ModuleFragment

class SearchFragment: ModuleFragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HeaderSearchBinding.inflate(inflater)
        val presenter = NavigationPresenter(activity)
        registerViewModel(presenter)
        binding.setViewModel(presenter)
        return binding.root
    }

}
