package com.dorrazo.dorrazo.base

import android.support.v4.app.bg
import java.util.concurrent.Callable

/**
 * Runs the share when called and returns at once; the link and the chooser follow in the callback.
 */
internal class ShareCallable(private val params: ShareUseCase.ShareParams) : Callable<Unit> {
    override fun call() {
        shareLink()
    }

    private fun shareLink() {
        val buo = io.branch.a.a_2()
        buo.a(params.title)
        buo.b(params.description)
        buo.c(params.imageUrl)
        buo.a(io.branch.a.a_2.a_3.PUBLIC)

        val lp = io.branch.referral.a.b_2()
        lp.b("facebook")
        lp.a("sharing")
        // The deep link goes in under the "$deeplink_path" key, so the short link can carry it
        // back into the app.
        lp.a("\$deeplink_path", params.deepLink)

        // Once the short link is created, it is offered through the system share chooser
        buo.a(params.launchingActivity, lp, io.branch.referral.d_2.b_2 { url, error ->
            if (error == null) {
                d.a.a_2.a("Url to share $url")
                bg.a_2.a(params.launchingActivity)
                    .a("text/plain")
                    .a(url as CharSequence).c()
            } else {
                d.a.a_2.d("Error code: ${error.b()}. Message: ${error.a()}")
            }
        })
    }

}
