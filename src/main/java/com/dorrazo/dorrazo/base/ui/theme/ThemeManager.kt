/*
 * Keeps registered views and windows styled for the current day or night mode. Each registration
 * applies its style right away without animation, and every later mode change from the evaluator
 * restyles all registered targets with animation on the main thread, using appliers the factory
 * builds from a command id.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.content.Context
import android.view.View
import android.view.Window
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.theme.ThemeFactory
import util.log.AppLogger
import rx.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.HashSet

class ThemeManager(private val context: Context, nightModeEvaluator: NightModeEvaluator) {

    private val windows = HashSet<Window>()
    /**
     * Keyed by the view itself, so binding the same view again replaces its command id.
     */
    private val viewIds = HashMap<View, Int>()
    private val factory = ThemeFactory(context)

    private val statusBarCommandId = context.resources.getInteger(R.integer.theme_command_statusbar)
    private val splashCommandId = context.resources.getInteger(R.integer.theme_command_splash_window_id)

    @Volatile
    private var nightMode: Boolean = nightModeEvaluator.isNight()

    init {
        nightModeEvaluator.observeMode()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    nightMode = it == NightModeEvaluator.NightMode.Night
                    refreshAll()
                }
    }

    private fun refreshAll() {
        for (view in viewIds.keys) {
            viewIds[view]
                    ?.let {
                        val applier = factory.createViewBehavior(it, view, nightMode, true)
                        applier?.apply()
                    }
        }

        for (window in windows) {
            // Every tracked window gets the status-bar command; a null applier is skipped.
            val applier = factory.createWindowBehavior(statusBarCommandId, window, nightMode)
            applier?.apply()
        }
    }

    fun bindView(view: View, id: Int) {
        AppLogger.d("bindView id $id $view")
        viewIds[view] = id
        val applier = factory.createViewBehavior(id, view, nightMode, false)
        applier?.apply()
    }

    fun unbindView(v: View, id: Int) {
        viewIds.remove(v)
        AppLogger.d("unbindView id $id")
    }

    fun addWindow(window: Window) {
        windows.add(window)
        val applier = factory.createWindowBehavior(statusBarCommandId, window, nightMode)
        applier?.apply()
    }

    fun removeWindow(window: Window) {
        windows.remove(window)
    }

    /**
     * The window is not added to windows, so later mode changes do not restyle the splash.
     */
    fun applySplashWindow(window: Window) {
        val applier = factory.createWindowBehavior(splashCommandId, window, nightMode)
        applier?.apply()
    }
}
