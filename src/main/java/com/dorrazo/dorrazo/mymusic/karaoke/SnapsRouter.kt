/*
 * Resolves deep link URIs for this screen. A URI matching the snaps path becomes a
 * SnapsRouteResult, which KaraokeFragment listens for, and any other URI yields a Terminal
 * navigation.
 */
package com.dorrazo.dorrazo.mymusic.karaoke

import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.BaseRouter.Navigation
import com.dorrazo.dorrazo.base.BaseRouter.Terminal
import com.dorrazo.dorrazo.utils.AppLinks

class SnapsRouter : BaseRouter() {

    inner class SnapsRouteResult : Navigation()

    @JvmName("uriMatchesTarget")
    private fun Uri.matchesTarget(target: String) = matchesTarget(this, target)

    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation {
        return when {
            uri.matchesTarget(AppLinks.Scheme.getSnapsPath()) -> SnapsRouteResult()
            else -> Terminal()
        }
    }
}
