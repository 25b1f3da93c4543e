/*
 * Abstract settings screen type that only passes its FragmentActivity to
 * AbstractSettingsPresenter.
 */
package com.dorrazo.dorrazo.settings

import android.support.v4.app.FragmentActivity

abstract class BaseSettingsScreen(context: FragmentActivity) : AbstractSettingsPresenter(context)
