/*
 * Runs a top-up web page and reports its outcome back to the caller as an activity result.
 * onCreate loads topUpUrl with headers that AuthCoordinator builds from the token extra. While the
 * screen is resumed, it listens to the coordinator's auth effects and turns each one into a result
 * code or a plain close. Page loads are routed by their first path segment: success hands control
 * to the coordinator and closes, while error passes the last segment to the coordinator for
 * routing. The coordinator is therefore both what the page reports to and the source of the
 * results returned.
 */
package com.dorrazo.dorrazo.auth.topup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.core.AuthCoordinator
import kotlinx.android.synthetic.main.activity_webview_without_toolbar.*
import rx.Subscription
import javax.inject.Inject

class TopUpActivity : BaseActivity() {

    @Inject lateinit var topUpUrl: String
    @Inject lateinit var topUpUtils: AuthCoordinator

    /**
     * Holds the effect subscription made in onResume so that onPause can cancel it, which means
     * effects are handled only while the screen is in the foreground.
     */
    private var subscription: Subscription? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }

    companion object {
        val TOKEN_EXTRA = "TOKEN_EXTRA"
        val tokenExtraKey = TOKEN_EXTRA

        val codeErrorExtraKey = "CODE_ERROR_EXTRA"
        val successPath = "success"
        val errorPath = "error"

        /**
         * These three strings are not extra keys. returnResult puts them as values under
         * CODE_ERROR_EXTRA.
         */
        val baseErrorCodeKey = "BASE_ERROR_CODE"
        val existLicenseCodeKey = "EXIST_LICENSE_CODE"
        val insufficientFundsCodeKey = "INSUFFICIENT_FUNDS_CODE"
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_without_toolbar)

        wv_top_up.webViewClient = createWebViewClient()
        wv_top_up.settings.domStorageEnabled = true
        wv_top_up.settings.javaScriptEnabled = true

        // If the extra is missing the token is null and goes to buildTopUpParams unchanged. The
        // map is sent as extra HTTP headers with this first request only.
        val token = intent.getStringExtra(TOKEN_EXTRA)
        val headers: Map<String, String> = topUpUtils.buildTopUpParams(token)
        wv_top_up.loadUrl(topUpUrl, headers)

    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume, and map is used only for its side effects.
        // Refreshed closes without setting a result, Loaded, Paused and Idle each return a code,
        // and other effects are ignored.
        subscription = topUpUtils.authNotificationsEffect
                .map {
                    when (it) {
                        is AuthEffect.Refreshed -> {
                            finishScreen()
                        }
                        is AuthEffect.Loaded -> {
                            returnResult(existLicenseCodeKey)
                        }
                        is AuthEffect.Paused -> {
                            returnResult(baseErrorCodeKey)
                        }
                        is AuthEffect.Idle -> {
                            returnResult(insufficientFundsCodeKey)
                        }
                        else -> Unit
                    }
                }
                .subscribe()
    }

    override fun onPause() {
        super.onPause()
        subscription?.unsubscribe()
    }

    private fun createWebViewClient(): WebViewClient {
        return TopUpWebViewClient()
    }

    /**
     * The caller gets RESULT_OK even for error outcomes, and only the string tells the cases
     * apart. For example, an Idle effect gives INSUFFICIENT_FUNDS_CODE.
     */
    fun returnResult(codeError: String) {
        val intent = Intent()
        intent.putExtra(TopUpActivity.codeErrorExtraKey, codeError)
        setResult(Activity.RESULT_OK, intent)
        finishScreen()
    }

    fun finishScreen() {
        finish()
    }

    inner class TopUpWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String) {

            val uri = Uri.parse(url)
            // A URL with no path segments matches nothing, and super.onPageFinished is not called
            // for it either.
            uri.pathSegments.firstOrNull()?.let { firstSegment ->
                when (firstSegment) {
                    successPath -> {
                        topUpUtils.handleAuthState()
                        finishScreen()
                    }
                    errorPath -> {
                        uri.pathSegments.lastOrNull()?.let {
                            // For /error/77, "77" goes to routeAuthCallback, and the default
                            // onPageFinished runs only if the coordinator calls the lambda.
                            topUpUtils.routeAuthCallback(it, {
                                super.onPageFinished(view, url)
                            })
                        } ?: super.onPageFinished(view, url)
                    }
                    else -> {
                        super.onPageFinished(view, url)
                    }
                }
            }
        }
    }
}
