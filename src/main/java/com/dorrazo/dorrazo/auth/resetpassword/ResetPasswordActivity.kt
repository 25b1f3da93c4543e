/*
 * Hosts the reset password screen, which also offers Facebook login. onCreate creates a callback
 * manager, initializes the Facebook SDK and binds the layout to a new ResetPasswordViewModel. It
 * then registers a login callback that forwards errors and successes to the view model and ignores
 * cancellation. onActivityResult hands each result to the callback manager, which is how a
 * Facebook login result reaches that callback. Resume, pause and destroy go to the view model's
 * onAttach, onDetach and onRecycle.
 */
package com.dorrazo.dorrazo.auth.resetpassword

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.ActivityResetPasswordBinding
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity() {

    private lateinit var viewModel: ResetPasswordViewModel
    // Created first in onCreate, so it exists before the callback is registered and before any
    // onActivityResult call.
    private lateinit var callbackManager: CallbackManager

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        // The SDK is initialized before the layout is inflated and before LoginManager is used
        // below.
        com.facebook.FacebookSdk.sdkInitialize(applicationContext)
        val binding: ActivityResetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.viewModel = ResetPasswordViewModel(this)
        viewModel = binding.viewModel

        // Registered after viewModel is assigned, so both forwarding calls find it set.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {}

            override fun onError(error: FacebookException?) {
                viewModel.onFacebookError(error)
            }

            override fun onSuccess(result: LoginResult?) {
                viewModel.onFacebookSuccess(result)
            }
        })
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback manager routes Facebook login results to the callback registered in
        // onCreate, and other request codes pass through it.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
