/*
 * Hosts the profile form and relays activity results to EditProfileViewModel. onCreate injects
 * dependencies, registers the window with the theme manager, binds the layout, and blocks leading
 * blanks in the name field. It then calls onBind to start loading the profile. onDestroy releases
 * the view model and the window.
 */
package com.dorrazo.dorrazo.profile

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.ActivityEditProfileBinding
import com.dorrazo.dorrazo.utils.getPath2

/**
 * Edit profile screen, opened from settings. The photo menu's results arrive here: 5001 a picked
 * image, 5002 a camera photo.
 */
class EditProfileActivity : BaseActivity() {

    lateinit var viewModel: EditProfileViewModel
    lateinit var dayNightManager: ThemeManager

    companion object {
        const val pickImageRequestCode = 5001
        const val takePhotoRequestCode = 5002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        val binding: ActivityEditProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.setText(R.string.settings_item_edit_profile)
        // Assigning the array replaces any filters nameInput already had.
        binding.nameInput.filters = arrayOf(BlankInputFilter())
        viewModel = EditProfileViewModel(this)
        binding.viewModel = viewModel
        viewModel.onBind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes, so the form keeps its
        // current photo.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A result without a data URI is dropped; otherwise getPath2 turns the URI into a file
            // path for onImagePicked.
            pickImageRequestCode -> data?.data?.let { getPath2(it) }?.let { viewModel.onImagePicked(it) }
            // The camera result carries no path here, so the view model reads the file location
            // from its photo menu.
            takePhotoRequestCode -> viewModel.onPhotoTaken()
        }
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
