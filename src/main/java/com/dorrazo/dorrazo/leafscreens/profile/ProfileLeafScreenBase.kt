/*
 * Shared base for profile tab presenters that turns a loaded profile leaf screen into adapter
 * content. bindLeafScreen shows the user's modules for public accounts and a private-account card
 * otherwise. showEmptyState builds a list of one module holding one EmptyState component, so
 * subclasses can show their own no-data message through the same adapter.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import android.content.Context
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.data.layout.ComponentType
import com.brirario.data.util.getEmpty
import com.brirario.domain.model.EmptyState
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import com.brirario.domain.model.UserProfileLeafScreenModel

abstract class ProfileLeafScreenBase(context: Context) : BaseRecyclerViewModel(context) {
    fun bindLeafScreen(leafScreen: UserProfileLeafScreenModel) {
        val user = leafScreen.user

        // A null user changes nothing, so the adapter keeps its earlier content and a later
        // item-count check can still find it empty.
        if (user != null) {
            if (!user.isPrivate) {
                adapter.setModules(leafScreen.modules)
            } else {
                showEmptyState(R.drawable.ic_user_profile_privade, R.string.user_profile_screen_account_private, R.string.all_empty)
            }
        }
    }

    protected fun showEmptyState(drawableRes: Int, titleRes: Int, descriptionRes: Int) {
        // The component's type ordinal selects the profile message layout, and the EmptyState
        // carries the three resource ids for the image, title and description.
        val modules = listOf(ModuleModel(getEmpty(), components = listOf(ModuleComponentModel("#000000",
                EmptyState(drawableRes, titleRes, descriptionRes),
                ComponentType.PROFILE_MESSAGE_RESULT.ordinal,
                getEmpty()))))
        // This replaces whatever modules the adapter held, including any user modules bound
        // before.
        adapter.setModules(modules)
    }

    companion object {

    }
}
