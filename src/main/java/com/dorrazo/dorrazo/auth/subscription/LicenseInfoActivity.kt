/*
 * Shows a license information page in a WebView, reusing the web flow of SubscriptionActivity but
 * with its own layout, view and start URL. The base onCreate sets this layout, sets up the view
 * returned here and then calls loadErrorUrl, which here loads licenseInfoUrl regardless of any
 * error code. A finished page whose last path segment is "success" just closes the screen, without
 * the auth navigation the base class does.
 */
package com.dorrazo.dorrazo.auth.subscription

import android.os.Bundle
import android.webkit.WebView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import kotlinx.android.synthetic.main.activity_license_info.*
import javax.inject.Inject

class LicenseInfoActivity : SubscriptionActivity() {

    @Inject lateinit var licenseInfoUrl: String

    init {
        // Injection runs at construction, so licenseInfoUrl is set before the base onCreate calls
        // loadErrorUrl.
        DorrazoApp.appComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.activity_license_info

    override fun getWebView(): WebView {
        return wv_top_up
    }

    override fun loadErrorUrl() {
        getWebView().loadUrl(licenseInfoUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar_title.text =
                getString(R.string.settings_license_info)

        setSupportActionBar(toolbar)
        supportActionBar?.apply{
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }

        btn_close.setOnClickListener {
            finish()
        }
    }

    override fun onSuccess() {
        finish()
    }
}
