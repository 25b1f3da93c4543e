/*
 * Shows a themed splash window, then after a fixed delay asks the app router to leave the splash
 * screen. If an mParticle deep link resolves to an activity in this app first, that activity is
 * opened instead. The pending timer subscription is shared by the timer, the deep-link callback
 * and onStop, so whichever acts first cancels the other path.
 */
package com.dorrazo.dorrazo.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.mparticle.DeepLinkError
import com.mparticle.DeepLinkListener
import com.mparticle.DeepLinkResult
import com.mparticle.MParticle
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.subscriptions.Subscriptions
import rx.Subscription

class SplashActivity : AppCompatActivity() {

    lateinit var dayNightManager: ThemeManager
    /**
     * Wait, in seconds, before the router's navigation runs.
     */
    private val delaySeconds = 3L
    /**
     * Holds the pending timer. It is nullable because onStop clears it, so each use goes through a
     * safe call.
     */
    var subscription: Subscription? = Subscriptions.empty()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dayNightManager is lateinit and set only by injection, so this call must come before the
        // next line.
        DorrazoApp.appComponent.inject(this)
        dayNightManager.applySplashWindow(window)
    }

    override protected fun onStart()  {
        super.onStart()
        // The timer is rescheduled on every onStart, so returning to this screen waits the full
        // delay again.
        scheduleSplash()
        MParticle.getInstance().checkForDeepLink(object : DeepLinkListener {
            override fun onResult(result: DeepLinkResult?) {
                if (result != null) {
                    // The dollar sign is escaped so Kotlin reads it literally rather than as a
                    // string template.
                    var encodedUrl = result.parameters.get("\$deeplink_path")
                    if (encodedUrl != null) {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(encodedUrl.toString()))
                        // Limiting the intent to this package, and checking that it resolves,
                        // opens only an activity of this app and avoids ActivityNotFoundException.
                        intent.setPackage(packageName)
                        if (intent.resolveActivity(packageManager) != null) {
                            // Cancelling the timer stops the router from also navigating away
                            // after the deep link opens.
                            subscription?.unsubscribe()
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onError(e: DeepLinkError?) {
                // After a deep-link error, only a warning is logged and the timer still navigates.
                util.log.AppLogger.w("error of deep link")

            }
        }
        )
    }


    override protected fun onStop() {
        super.onStop()
        // Cancelling here keeps navigation from firing while the activity is stopped.
        subscription?.unsubscribe()
        subscription = null

    }

    private fun scheduleSplash() {
        // The timer emits once after the delay. The wait runs on a new thread, and navigation is
        // delivered on the main thread.
        subscription = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    DorrazoApp.appComponent.router.navigateFromSplash(this@SplashActivity)
                }
    }
}
