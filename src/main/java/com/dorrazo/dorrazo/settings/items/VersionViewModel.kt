/*
 * Shows the item's title beside the installed app's versionName. The version is read once in init
 * from the package manager, using the app's own package name, so bind only updates the title.
 */
package com.dorrazo.dorrazo.settings.items

import android.content.Context
import android.databinding.ObservableField
import com.dorrazo.dorrazo.ui.base.BindingViewModel

class VersionViewModel(
    private val context: Context
): BindingViewModel<SettingsItem>() {
    val title: ObservableField<String>
    val version: ObservableField<String>

    init {
        title = ObservableField()
        version = ObservableField()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        version.set(packageInfo.versionName)
    }

    override fun bind(item: SettingsItem,position: Int) {
        title.set(context.getString(item.title))
    }
}
