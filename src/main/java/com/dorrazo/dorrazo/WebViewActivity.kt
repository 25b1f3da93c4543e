/*
 * Opens a URL in an in-app WebView under a toolbar titled from a string resource, with the up
 * arrow acting as back. Callers build the launch intent with newIntent, which packs the URL and
 * title id as extras that onCreate reads back. onCreate registers the window with the ThemeManager
 * and onDestroy unregisters it.
 */
package com.dorrazo.dorrazo

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.webkit.WebViewClient
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.ActivityWebviewBinding

/**
 * Shows one web page (the legal pages opened from settings) under a toolbar with the given title.
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var themeManager: ThemeManager

    companion object {
        private const val URL_EXTRA = "URL_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        fun newIntent(context: Context, url: String, titleResId: Int): Intent =
                Intent(context, WebViewActivity::class.java)
                        .putExtra(URL_EXTRA, url)
                        .putExtra(TITLE_EXTRA, titleResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before themeManager is first read two lines down, because reading a
        // lateinit field while it is unset throws.
        DorrazoApp.appComponent.inject(this)
        // Registered so day/night changes reach this window; removed again in onDestroy.
        themeManager.addWindow(window)
        val binding: ActivityWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because toolbarTitle shows the text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // 0 is the default when the extra is absent and is never a valid resource id, so it means
        // no title and the toolbar text stays as the layout sets it.
        val titleResId = intent.getIntExtra(TITLE_EXTRA, 0)
        if (titleResId != 0) {
            binding.toolbarTitle.setText(titleResId)
        }
        // Links inside the page stay in this view instead of opening a browser.
        binding.webView.webViewClient = WebViewClient()
        // With no URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(URL_EXTRA)?.let { binding.webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        themeManager.removeWindow(window)
    }
}
