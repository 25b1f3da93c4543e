package com.dorrazo.dorrazo.settings

import android.support.v4.app.FragmentActivity

/**
 * Adds no extra rows to the base list.
 */
class SettingsListPresenter(context: FragmentActivity) : BaseSettingsScreen(context)
