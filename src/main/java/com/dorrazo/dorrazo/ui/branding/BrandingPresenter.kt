/*
 * Binds a cobranding model by putting its imageUrl into title, and tells the module to hide its
 * title once attached.
 */
package com.dorrazo.dorrazo.ui.branding

import android.databinding.ObservableField
import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.CobrandingModel

class BrandingPresenter: ModuleItemBinder<CobrandingModel>() {

    val title = ObservableField<String>()

    override fun onAttach() {
        super.onAttach()
        moduleTitleVisibilityObserver.onNext(false)
    }

    override fun bindModel(data: CobrandingModel) {
        title.set(data.imageUrl)
    }
}
