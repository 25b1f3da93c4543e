/*
 * Shows a screen whose layout is bound to a ProviderFilesViewModel, and forwards this activity's
 * lifecycle to that view model. onCreate must run first, because it creates the view model that
 * the later callbacks use.
 */
package com.dorrazo.dorrazo.settings.provider

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ProviderFilesBinding

class ProviderFilesActivity: BaseActivity() {
    lateinit private var viewModel: ProviderFilesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_provider_files)
        // Injection runs before the view model is created, and the navigation router is supplied
        // by createRouter below.
        DorrazoApp.appComponent.inject(this)
        val binding = DataBindingUtil.setContentView<ProviderFilesBinding>(this, R.layout.activity_provider_files)
        viewModel = ProviderFilesViewModel(this)
        // Makes the view model reachable from the layout's data-binding expressions.
        binding.setProvider(viewModel)
        viewModel.onBind()
    }

    override fun createRouter(): BaseRouter = DorrazoApp.appComponent.router;


    override fun onResume() {
        super.onResume()
        // onResume maps to onAttach, onPause to onDetach and onDestroy to onRecycle.
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
    }

}
