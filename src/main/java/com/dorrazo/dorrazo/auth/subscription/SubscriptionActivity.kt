/*
 * Opens a web page for an error code passed in the intent and closes itself when the page reports
 * error or success. onCreate sets the layout, turns on JavaScript and DOM storage, attaches a
 * client that checks each finished URL, then loads the start page. Subclasses change the layout,
 * view, start URL and success handling through the open methods. On success the auth flow is
 * resumed or started again, depending on the current state.
 */
package com.dorrazo.dorrazo.auth.subscription

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.brirario.domain.auth.AuthState2 as AuthState
import kotlinx.android.synthetic.main.activity_webview_without_toolbar.*
import javax.inject.Inject

open class SubscriptionActivity : BaseActivity() {

    @Inject
    lateinit var ottPath: String

    init {
        DorrazoApp.appComponent.inject(this)
    }

    companion object {
        const val ERROR_CODE_EXTRA = "ERROR_CODE_EXTRA"
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before getWebView, and the client is attached before any load, so
        // the first page is checked as well.
        setContentView(getLayoutId())
        getWebView().apply {
            webViewClient = createWebViewClient()
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
        }
        loadErrorUrl()
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    protected open fun getWebView(): WebView {
        return wv_top_up
    }

    protected open fun getLayoutId(): Int {
        return R.layout.activity_webview_without_toolbar
    }

    protected open fun loadErrorUrl() {
        // A missing extra and an explicit 0 both give 0, so in that case no page is loaded at all.
        val errorCode = intent.getIntExtra(ERROR_CODE_EXTRA, 0)
        if (errorCode != 0) {
            // If ottPath holds a %d placeholder, a code of 402 is written into it.
            getWebView().loadUrl(String.format(ottPath, errorCode))
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                val uri = Uri.parse(url)
                // "error" anywhere in the path wins: /pay/error/5 closes through onError. Success
                // is matched only as the last segment, so /pay/success matches but /success/extra
                // is ignored.
                if (uri.pathSegments.contains("error")) {
                    onError()
                } else {
                    when (uri.pathSegments.lastOrNull()) {
                        "success" -> {
                            onSuccess()
                        }
                    }
                }
                // The default handling still runs after the screen may already have been finished.
                super.onPageFinished(view, url)
            }
        }
    }

    protected open fun onSuccess() {
        finish()
        navigateAfterSubscription()
    }

    protected fun onError() {
        finish()
    }

    private fun navigateAfterSubscription() {
        // Only a current PasswordState calls resumeAuth; every other state calls startAuth.
        when (stateMachineManager.getCurrentState()) {
            is AuthState.PasswordState -> stateMachineManager.resumeAuth()
            else -> stateMachineManager.startAuth()
        }
    }
}
