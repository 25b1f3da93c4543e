/*
 * Opens the history see-all screen, building its presenter from the module extra and an optional
 * limit.
 */
package com.dorrazo.dorrazo.seeall.history

import com.dorrazo.dorrazo.seeall.SeeAllActivity
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.model.ModuleComponentModel

class SeeAllHistoryActivity : SeeAllActivity() {

    override fun createViewModel(): ViewModelLifecycle {
        val model = intent.getParcelableExtra<ModuleComponentModel>(SeeAllActivity.moduleKey)
        // The collection index extra, when present, becomes the presenter's limit; otherwise
        // defaultCount of 200 is used.
        if (intent.hasExtra(SeeAllActivity.collectionIndexKey)) {
            val index = intent.getIntExtra(SeeAllActivity.collectionIndexKey, defaultCount)
            return ModuleHistoryPresenter(this, model, index)
        }
        return ModuleHistoryPresenter(this, model, defaultCount)
    }

    companion object {
        val defaultCount = 200
    }
}
