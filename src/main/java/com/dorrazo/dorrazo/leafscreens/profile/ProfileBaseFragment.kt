package com.dorrazo.dorrazo.leafscreens.profile

import com.dorrazo.dorrazo.ui.base.BaseModuleFragment

abstract class ProfileBaseFragment : BaseModuleFragment() {

    companion object {
        /**
         * Bundle key under which ProfileTabsAdapter stores the user id for each tab fragment.
         */
        val argumentKey = "id"
    }
}
