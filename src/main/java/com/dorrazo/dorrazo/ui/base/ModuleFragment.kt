/*
 * Forwards its view lifecycle to a view model given by registerViewModel or bindViewModel: onBind
 * after the view is created, onAttach on resume, onDetach on pause and onRecycle when the view is
 * destroyed.
 */
package com.dorrazo.dorrazo.ui.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

open class ModuleFragment : Fragment() {

    lateinit var viewModel: ViewModelLifecycle

    /** Sets the view model this fragment forwards its view lifecycle to; call before onViewCreated. */
    fun registerViewModel(viewModel: ViewModelLifecycle) {
        this.viewModel = viewModel
    }

    /**
     * Same as registerViewModel under another name.
     */
    fun bindViewModel(viewModel: ViewModelLifecycle) = registerViewModel(viewModel)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no view model was registered, since viewModel is lateinit.
        viewModel.onBind()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onRecycle()
    }
}
