package com.dorrazo.dorrazo.leafscreens.artist

import com.dorrazo.dorrazo.ui.base.BaseModuleFragment

abstract class ArtistBaseFragment : BaseModuleFragment() {

    /**
     * Set by the pager adapter before the fragment is attached.
     */
    var listener: ArtistLeafCallback? = null

    companion object Companion {
        /**
         * Argument key under which the artist id is passed to every artist tab.
         */
        val idKey: String = "id"
    }
}
