/*
 * Hosts the downloads settings screen: it injects its dependencies, registers its window with the
 * theme manager, inflates the data-bound layout and gives it a new DownloadsViewModel. It then
 * forwards lifecycle events to that view model, with onResume calling onAttach, onPause calling
 * onDetach and onDestroy calling onRecycle. onDestroy also unregisters the window. When this
 * activity is the root of its task, pressing back opens MainActivity instead of leaving the task
 * empty.
 */
package com.dorrazo.dorrazo.downloads

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.MainActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.ActivityDownloadsBinding
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_downloads.*

class DownloadsActivity : BaseActivity() {

    lateinit var viewModel: DownloadsViewModel

    @Inject
    lateinit var dayNightManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because dayNightManager is lateinit and reading it before
        // injection throws.
        DorrazoApp.appComponent.inject(this)

        dayNightManager.addWindow(window)

        val binding = DataBindingUtil.setContentView<ActivityDownloadsBinding>(this, R.layout.activity_downloads)

        // The view model is assigned to the binding before onBind, so the layout shows the stored
        // setting as soon as onBind sets the observable values.
        viewModel = DownloadsViewModel(this)
        binding.viewModel = viewModel
        viewModel.onBind()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar_title.setText(R.string.settings_item_downloads)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
        // This pairs with addWindow in onCreate, so the theme manager keeps no reference to a
        // destroyed window.
        dayNightManager.removeWindow(window)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun onBackPressed() {
        // For example, when the screen is opened directly as the only activity in its task, back
        // starts MainActivity and finishes this activity rather than closing the task.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
