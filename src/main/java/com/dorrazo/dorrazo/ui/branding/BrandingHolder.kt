/*
 * Inflates the cobranding module and hands a BrandingPresenter to the layout's viewModel variable.
 */
package com.dorrazo.dorrazo.ui.branding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrazo.dorrazo.databinding.ModuleBrandingBodyBinding
import com.dorrazo.dorrazo.ui.base.module.BindingComponent
import com.brirario.domain.model.CobrandingModel

class BrandingHolder(private val parent: ViewGroup)
    : BindingComponent<CobrandingModel, BrandingPresenter, ModuleBrandingBodyBinding>(
        binding = ModuleBrandingBodyBinding.inflate(LayoutInflater.from(parent.context),parent, false),
        viewModel = BrandingPresenter()
) {

    init {
        binding.viewModel = viewModel
    }

}
