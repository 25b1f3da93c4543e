package com.dorrazo.dorrazo.leafscreens.profile

import com.dorrazo.dorrazo.ui.base.BaseModuleFragment
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel

abstract class ProfileBaseFragment : BaseModuleFragment() {

    /** Each tab builds its own presenter, which serves as the fragment's view model. */
    abstract fun createPresenter(): BaseRecyclerViewModel

    override fun createViewModel(): BaseRecyclerViewModel = createPresenter()

    companion object {
        /**
         * Bundle key under which ProfileTabsAdapter stores the user id for each tab fragment.
         */
        val argumentKey = "id"

        /** The same key, under the name the snaps tab reads it by. */
        val TARGET_USER_ID_ARGUMENT: String
            get() = argumentKey
    }
}
