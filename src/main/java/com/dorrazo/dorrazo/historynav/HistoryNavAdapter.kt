/*
 * Builds the fragment for each page of the content pager; its position constants are also used by
 * DiscoverScreenFragment's header pager and its tab-link handling.
 */
package com.dorrazo.dorrazo.historynav

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dorrazo.dorrazo.discover.page.DiscoverFragment
import com.dorrazo.dorrazo.mymusic.MyMusicFragment2
import com.dorrazo.dorrazo.search.SearchFragment2

/**
 * The three main tabs, in the order the tab icons expect: Discover, Browse, My Music.
 */
open class HistoryNavAdapter(context: Context,
                             fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    companion object {
        const val discoverTab = 0
        const val browseTab = 1
        const val myMusicTab = 2
    }

    /**
     * FragmentPagerAdapter asks for a page only when it has no fragment for it yet; any position
     * past browseTab gives My Music.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        discoverTab -> DiscoverFragment()
        browseTab -> SearchFragment2()
        else -> MyMusicFragment2()
    }

    override fun getCount(): Int = 3
}
