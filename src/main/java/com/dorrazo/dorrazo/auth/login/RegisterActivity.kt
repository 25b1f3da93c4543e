/*
 * Hosts the registration screen. It binds a SignUpViewModel to the layout and forwards resume,
 * pause and destroy to the model's attach, detach and recycle methods.
 */
package com.dorrazo.dorrazo.auth.login

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.signup.SignUpViewModel
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ActivityRegisterBinding
import com.dorrazo.dorrazo.profile.BlankInputFilter
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity: BaseActivity() {
    private lateinit var viewModel: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_register) as ActivityRegisterBinding
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.viewModel = SignUpViewModel(this)
        // Assigning a new one-element array replaces any filters set on the name field in the
        // layout, so BlankInputFilter becomes its only filter.
        binding.nameInput.filters = Array<InputFilter>(1) { BlankInputFilter() }
        // Read back from the binding so that lifecycle calls reach the instance the layout uses.
        viewModel = binding.viewModel
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow, enabled in onCreate, acts like the back key. Other items, or a
        // null item, go to the default handling.
        return if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router as BaseRouter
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
    }


}
