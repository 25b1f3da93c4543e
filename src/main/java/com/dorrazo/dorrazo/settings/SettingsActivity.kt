/*
 * Hosts the settings list: after injection it registers its window with the theme manager, creates
 * and starts a SettingsObserverPresenter, and uses that presenter's itemBuilder as the list
 * adapter. Resume, pause and destroy are forwarded to the presenter, and the window is
 * unregistered on destroy.
 */
package com.dorrazo.dorrazo.settings

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.MainActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseActivity() {

    lateinit var viewModel: SettingsObserverPresenter
    lateinit var dayNightManager: ThemeManager

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        FacebookSdk.sdkInitialize(this)
        // Injection must run before the next line, which uses the lateinit dayNightManager.
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_settings)

        viewModel = SettingsObserverPresenter(this)
        viewModel.onCreate()
        // Set before the supportActionBar calls below so they configure this toolbar.
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar_title.setText(R.string.settings_title)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider))
        list.addItemDecoration(dividerItemDecoration)

        list.adapter = viewModel.itemBuilder
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        // Removes the window that was added in onCreate.
        dayNightManager.removeWindow(window)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun onBackPressed() {
        // When this activity is the task's root, back starts MainActivity and finishes, so leaving
        // settings lands on MainActivity rather than closing the task.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
