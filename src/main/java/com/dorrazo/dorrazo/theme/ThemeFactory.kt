/*
 * Maps integer theme commands to the applier that restyles a view or a window for day or night
 * mode. The command ids are read from integer resources once, in the constructor.
 * createViewBehavior and createWindowBehavior compare an incoming command against them and return
 * a new applier, or null when no id matches; callers then call apply on the result.
 */
package com.dorrazo.dorrazo.theme

import android.content.Context
import android.view.View
import android.view.Window
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.KaraokeShareTheme
import com.dorrazo.dorrazo.base.ui.theme.PlayerControlsTheme
import com.dorrazo.dorrazo.base.ui.theme.SplashWindowTheme
import com.dorrazo.dorrazo.base.ui.theme.ThemeApplier
import com.dorrazo.dorrazo.base.ui.theme.ViewBackgroundTheme
import com.dorrazo.dorrazo.base.ui.theme.WaveformTheme

class ThemeFactory(private val context: Context) {
    /**
     * The numbers live in resources, not here; if two resources held equal values, the earlier
     * branch in the when would win.
     */
    private val waveId = context.resources.getInteger(R.integer.theme_command_player_waves)
    private val backgroundId = context.resources.getInteger(R.integer.theme_command_player_bg)
    private val controlsId = context.resources.getInteger(R.integer.theme_command_player_controls)

    private val discoverHeaderImageId = context.resources.getInteger(R.integer.theme_command_discover_header_image)
    private val discoverHeaderToolbarId = context.resources.getInteger(R.integer.theme_command_discover_header_toolbar_id)

    private val commonToolbarId = context.resources.getInteger(R.integer.theme_command_common_toolbar_id)

    private val splashWindowId = context.resources.getInteger(R.integer.theme_command_splash_window_id)

    private val statusBarId = context.resources.getInteger(R.integer.theme_command_statusbar)

    private val discoverTabsId = context.resources.getInteger(R.integer.theme_command_discover_tabs)

    private val miniPlayerId = context.resources.getInteger(R.integer.theme_command_mini_player)

    private val shareId = context.resources.getInteger(R.integer.theme_command_share_id)
    private val splashImageId = context.resources.getInteger(R.integer.theme_command_splash_image_id)

    /**
     * Branches are checked top to bottom and the first equal id wins. The common toolbar and the
     * mini player share BackgroundTint.
     */
    fun createViewBehavior(command: Int, view: View, night:Boolean, animated: Boolean): ThemeApplier? = when {
        command == waveId -> WaveformTheme(view, night, animated)
        command == backgroundId -> ViewBackgroundTheme(view, night, animated)
        command == controlsId -> PlayerControlsTheme(view, night, animated)
        command == commonToolbarId || command == miniPlayerId -> BackgroundTint(view, night, animated)
        command == discoverHeaderImageId -> HeaderBackground(view, night, animated)
        command == discoverHeaderToolbarId -> ToolbarScrim(view, night, animated)
        command == discoverTabsId -> TabIcons(view, night, animated)
        // SplashFade acts only when animated is false.
        command == splashImageId -> SplashFade(view, night,animated)
        command == shareId -> KaraokeShareTheme(view, night, animated)
        else -> null
    }

    fun createWindowBehavior(command: Int, window: Window, night: Boolean): ThemeApplier? = when {
        // The night flag becomes StatusBarTint's translucent flag, so night mode adds the overlay
        // and day mode removes it.
        command == statusBarId -> StatusBarTint(context, window, night)
        command == splashWindowId -> SplashWindowTheme(window, night)
        else -> null
    }
}
