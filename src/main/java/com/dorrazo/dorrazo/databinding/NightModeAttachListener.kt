/*
 * Binds a view to a theme id while it is attached to a window: attaching binds it through the app
 * component's view factory, detaching unbinds it, and each event is logged under the "night" tag.
 */
package com.dorrazo.dorrazo.databinding

import android.view.View
import com.dorrazo.dorrazo.DorrazoApp

internal class NightModeAttachListener(private val themeId: Int) : View.OnAttachStateChangeListener {
    /**
     * Reads the app component when constructed, so it needs DorrazoApp.onCreate to have run.
     */
    private val themeController = DorrazoApp.appComponent.getViewFactory()

    override fun onViewAttachedToWindow(v: View) = util.log.AppLogger.tag("night").d("onViewAttachedToWindow $v").let {
        themeController.bindView(v, themeId)
    }

    override fun onViewDetachedFromWindow(v: View) = util.log.AppLogger.tag("night").d("onViewDetachedFromWindow $v").let {
        themeController.unbindView(v, themeId)
    }

}
