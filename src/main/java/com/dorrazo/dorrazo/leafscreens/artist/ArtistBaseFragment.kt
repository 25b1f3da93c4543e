package com.dorrazo.dorrazo.leafscreens.artist

import com.dorrazo.dorrazo.ui.base.BaseModuleFragment
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel

abstract class ArtistBaseFragment : BaseModuleFragment() {

    /**
     * Set by the pager adapter before the fragment is attached.
     */
    var listener: ArtistLeafCallback? = null

    /** Each tab builds its own presenter, which serves as the fragment's view model. */
    abstract fun createPresenter(): BaseRecyclerViewModel

    override fun createViewModel(): BaseRecyclerViewModel = createPresenter()

    companion object Companion {
        /**
         * Argument key under which the artist id is passed to every artist tab.
         */
        val idKey: String = "id"
    }
}
