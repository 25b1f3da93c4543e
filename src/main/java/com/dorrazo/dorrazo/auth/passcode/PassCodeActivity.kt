/*
 * Hosts the pass code screen by binding its layout to a new PassCodeViewModel and setting the
 * toolbar to show an up arrow without a title. It forwards resume, pause and destroy to the view
 * model's onAttach, onDetach and onRecycle, and treats the up arrow like back.
 */
package com.dorrazo.dorrazo.auth.passcode

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.PasscodeBinding
import kotlinx.android.synthetic.main.activity_passcode.*

class PassCodeActivity : BaseActivity() {

    // Assigned in onCreate from the binding, and every lifecycle callback below relies on it
    // already being set.
    private lateinit var viewModel: PassCodeViewModel

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PasscodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_passcode)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The field is read back from the binding, so the layout and this activity share one
        // instance.
        binding.viewModel = PassCodeViewModel(this)
        viewModel = binding.viewModel
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the toolbar up arrow is handled here, and every other item goes to the superclass.
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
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
