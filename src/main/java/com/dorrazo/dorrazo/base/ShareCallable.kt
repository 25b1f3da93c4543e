/*
 * Turns a ShareParams into a Branch short link and offers that link as plain text through the
 * system share chooser. ShareUseCase wraps this in Observable.fromCallable, so call() runs on
 * whatever thread the use case subscribes on. The link is built through a listener, and only
 * inside it is the chooser started, from the launching activity held in the params.
 */
package com.dorrazo.dorrazo.base

import android.support.v4.app.ShareCompat
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import java.util.concurrent.Callable
import util.log.AppLogger

internal class ShareCallable(private val params: ShareUseCase.ShareParams) : Callable<Unit> {
    override fun call() {
        shareLink()
    }

    private fun shareLink() {
        val buo = BranchUniversalObject()
        buo.setTitle(params.title)
        buo.setContentDescription(params.description)
        buo.setContentImageUrl(params.imageUrl)
        buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val lp = LinkProperties()
        lp.setChannel("facebook")
        lp.setFeature("sharing")
        // The deep link path control parameter carries params.deepLink, the app-link URI that the
        // ShareUseCase factories build.
        lp.addControlParameter("\$deeplink_path", params.deepLink)

        // Once the short link is created, it is offered through the system share chooser
        buo.generateShortUrl(params.launchingActivity, lp, Branch.BranchLinkCreateListener { url, error ->
            if (error == null) {
                AppLogger.d("Url to share $url")
                ShareCompat.IntentBuilder.from(params.launchingActivity)
                    .setType("text/plain")
                    .setText(url as CharSequence).startChooser()
            } else {
                // On failure no chooser opens; the Branch error code and message are only logged
                // as a warning.
                AppLogger.w("Error code: ${error.errorCode}. Message: ${error.message}")
            }
        })
    }

}
