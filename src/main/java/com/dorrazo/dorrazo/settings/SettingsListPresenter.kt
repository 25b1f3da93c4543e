/*
 * Supplies the extra row that the base class inserts into the signed-in list.
 */
package com.dorrazo.dorrazo.settings

import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.settings.items.SettingsAdapter
import com.dorrazo.dorrazo.settings.items.SettingsItem

/**
 * Adds the licence info row to the signed-in list.
 */
class SettingsListPresenter(context: FragmentActivity) : BaseSettingsScreen(context) {

    /**
     * The click opens the licence info screen through the inherited authRouter.
     */
    override fun getExtraItems(): List<SettingsItem> = listOf(
        SettingsItem(R.string.settings_license_info, SettingsAdapter.VIEW_TYPES.linkViewType, action = {
            authRouter.showLicenseInfoScreen(context)
        })
    )
}
