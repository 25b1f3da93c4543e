/*
 * Opens search from a tap on the entry point while dropping repeated taps; the lifecycle callbacks
 * are empty, so injection in init is the only setup.
 */
package com.dorrazo.dorrazo.search

import android.os.SystemClock
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import javax.inject.Inject

class NavigationPresenter(private val activity: FragmentActivity): ViewModelLifecycle {

    //injectables
    @Inject lateinit var mainRouter: Navigator

    private var lastClickTime: Long = 0

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
    }

    fun onNavigateClick(view: View) {
        // A tap within 1000 ms of the last accepted one is ignored: with lastClickTime 5000, a tap
        // at 5600 returns early, while a tap at 6000 passes, since 1000 is not less than 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        mainRouter.openSearch(activity)
    }

}
