/*
 * Presenter whose bindModel does nothing, leaving the empty module's layout unaffected by its
 * model.
 */
package com.dorrazo.dorrazo.ui.empty

import com.dorrazo.dorrazo.injection.client.ModuleItemBinder
import com.brirario.domain.model.SingleTextModel

class EmptyPresenter: ModuleItemBinder<SingleTextModel>() {
    override fun bindModel(data: SingleTextModel) {
        //nothing...
    }
}
