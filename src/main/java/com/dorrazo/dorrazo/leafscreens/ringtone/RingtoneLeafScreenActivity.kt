/*
 * Runs a ringtone web flow in a full-screen WebView, started through newIntent with a page URL and
 * a track id. onCreate injects dependencies, registers the window with the theme manager, hides
 * the default toolbar content and configures the WebView. It then watches finished page loads: a
 * path holding an "error" segment closes the screen, and a last segment of "finish" closes it and
 * reports completion for the track. While the screen is visible, app playback is stopped and the
 * WebView's timers run. onDestroy releases the WebView and unregisters the window added in
 * onCreate.
 */
package com.dorrazo.dorrazo.leafscreens.ringtone

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.utils.DefaultCacheFolder
import com.brirario.data.util.EMPTY
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.player.playback.RadioPlaybackManager
import kotlinx.android.synthetic.main.activity_ringtone_leaf_screen.*
import javax.inject.Inject

class RingtoneLeafScreenActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        /**
         * The key's text differs from the constant's name, but reads and writes both go through
         * the constant, so they always match.
         */
        private const val EXTRA_TRACK_ID = "EXTRA_TACK_ID"
        fun newIntent(context: Context, url: String, trackId: String): Intent = Intent(context,
                RingtoneLeafScreenActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TRACK_ID, trackId)
    }

    @field:Inject
    lateinit var dayNightManager: ThemeManager
    @field:Inject
    lateinit var settingsProvider: AppPreferences
    @field:Inject
    lateinit var playPauseUseCase: TogglePlaybackUseCase
    @field:Inject
    lateinit var mediaController: RadioPlaybackManager
    @field:Inject
    lateinit var analytic: EventTracker
    @field:Inject
    lateinit var stringResourcesProvider: DefaultCacheFolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes right after super.onCreate and before the first use of any injected
        // field below.
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        setContentView(R.layout.activity_ringtone_leaf_screen)
        (findViewById(R.id.toolbar_title) as TextView).text = getString(stringResourcesProvider.getToolbarTitleRes())
        setSupportActionBar(toolbar)
        // Title, subtitle and home/up are all hidden, so only the custom toolbar_title is visible
        // and closing goes through btn_close.
        supportActionBar?.let {
            it.subtitle = EMPTY
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
        }
        val wset = webview.settings
        wset?.let {
            with(it) {
                javaScriptEnabled = true
                // Cached resources are used even when stale, and the network only when nothing is
                // cached; the clearCache call before the first load makes that load come from the
                // network.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                databaseEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setAppCacheEnabled(true)
                allowFileAccess = true
                allowContentAccess = true
                // File and content access are on, but pages loaded from file URLs cannot read
                // other files or other origins.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            // mixedContentMode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) wset.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webview.webViewClient = object : WebViewClient() {
            // Every navigation stays inside this WebView; returning true tells WebView the app has
            // handled the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // For example, ".../pay/finish" gives segments [pay, finish] and reports
                // completion, while ".../error/timeout" contains "error" and closes without a
                // report.
                val paths = android.net.Uri.parse(url).pathSegments
                when {
                    paths.contains("error") -> {
                        finish()
                    }
                    else -> {
                        when (paths.lastOrNull()) {
                            "finish" -> {
                                finish()
                                // finish only schedules the close, so the report still runs; a
                                // missing track extra is reported as EMPTY.
                                analytic.reportRbtComplete(intent.getStringExtra(EXTRA_TRACK_ID)  ?: EMPTY)
                            }
                        }
                    }
                }
                super.onPageFinished(view, url)
            }
        }
        webview.clearCache(true)
        // A null URL is possible only if the activity was started without newIntent.
        webview.loadUrl(intent.getStringExtra(EXTRA_URL))
        btn_close.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so app audio is stopped again
        // after each interruption.
        playPauseUseCase.execute(false)
        mediaController.signalStop()
        webview.resumeTimers()
        webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
        // pauseTimers stops JavaScript timers for every WebView in the process; the resumeTimers
        // call in onResume undoes it.
        webview.pauseTimers()
        // Pairs with the execute in onResume, so no subscription outlives the visible period.
        playPauseUseCase.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        webview.destroy()
        // Balances the addWindow call in onCreate so the theme manager keeps no reference to this
        // window.
        dayNightManager.removeWindow(window)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }
}
