/*
 * Maps a link to a tab event by testing segments in a fixed order: My Music, then browse, then
 * discover.
 */
package com.dorrazo.dorrazo.historynav

import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.mymusic.MyMusicRouter
import com.dorrazo.dorrazo.utils.AppLinks

/**
 * Router of the main tabs: turns discover, browse and My Music links into tab events for
 * DiscoverScreenFragment, then hands the link on to the My Music router.
 */
class MediaLibrary(myMusicRouter: MyMusicRouter) : BaseRouter(myMusicRouter) {

    // events

    inner class DiscoverTab : Navigation()
    inner class BrowseTab : Navigation()
    inner class MyMusicTab : Navigation()

    /**
     * The first match wins, so a link that matches several segments becomes MyMusicTab; a link
     * that matches none gets Terminal.
     */
    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation {
        return when {
            matchesTarget(uri, AppLinks.mymusicSegment) -> MyMusicTab()
            matchesTarget(uri, AppLinks.browseSegment) -> BrowseTab()
            matchesTarget(uri, AppLinks.discoverSegment) -> DiscoverTab()
            else -> Terminal()
        }
    }
}
