/*
 * Hosts the change-password form. After injection it registers the window with the theme manager,
 * inflates the data-bound layout, sets up the toolbar with an up arrow, and hands a
 * ChangePasswordViewModel to the binding. onDestroy undoes both registrations by releasing the
 * view model and removing the window.
 */
package com.dorrazo.dorrazo.profile

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.EditPasswordBinding

/**
 * Change password screen, opened from settings.
 */
class EditPasswordActivity : BaseActivity() {

    lateinit var viewModel: ChangePasswordViewModel
    lateinit var dayNightManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        val binding: EditPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because toolbarTitle shows the text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.setText(R.string.settings_item_change_password)
        viewModel = ChangePasswordViewModel(this)
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
        dayNightManager.removeWindow(window)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }
}
