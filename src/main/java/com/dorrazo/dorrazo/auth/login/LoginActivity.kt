/*
 * Hosts the login screen. It injects itself, sets up Facebook login, binds a LoginViewModel to the
 * layout, and forwards lifecycle events and Facebook results to that model. Resume and pause
 * attach and detach the model, so its subscription lives only while the screen is in the
 * foreground.
 */
package com.dorrazo.dorrazo.auth.login

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.databinding.LoginBinding
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {
    private lateinit var viewModel: LoginViewModel
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        // The callback manager must exist before registerCallback below and before any activity
        // result arrives, because onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create()
        FacebookSdk.sdkInitialize(applicationContext)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_login) as LoginBinding
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.viewModel = LoginViewModel(this)
        // Read back from the binding so that the Facebook callback and the lifecycle methods use
        // the same instance the layout is bound to.
        viewModel = binding.viewModel
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Cancelling Facebook login does nothing, and the screen stays as it is.
            override fun onCancel() {

            }

            override fun onError(exception: FacebookException?) {
                viewModel.onFacebookError(exception)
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
        // Without this forwarding, the Facebook SDK never delivers the login result to the
        // callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router as BaseRouter
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
