/*
 * Supplies the two pages of the profile pager: position 0 is the snaps tab and position 1 the
 * playlists tab. Each is a new fragment that carries the user id in its arguments under the shared
 * key. Titles come from string resources in upper case. Any other position throws, and getCount
 * reports exactly two pages, so the pager asks for no other.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import com.dorrazo.dhiraagu.R

class ProfileTabsAdapter(private val context: FragmentActivity, private val userId: String)
    : FragmentPagerAdapter(context.supportFragmentManager) {
    private var snapsTab = 0
    private val playlistsTab = 1
    private val tabCount = 2

    override fun getItem(position: Int): Fragment {
        val fragment: ProfileBaseFragment
        val args = Bundle()

        // Each tab reads the user id back from this key to build its presenter.
        args.putString(ProfileBaseFragment.Companion.argumentKey, userId)

        if (position == snapsTab) {
            fragment = ProfileScreenFragment()
        } else if (position == playlistsTab) {
            fragment = PlaylistsFragment()
        } else {
            // Unreachable while getCount returns 2, since the pager only asks for positions 0 and
            // 1.
            throw IllegalArgumentException("No fragmentBase for this tab: " + position)
        }

        fragment.arguments = args
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == snapsTab) {
            context.getString(R.string.profile_leaf_tab_snaps).toUpperCase()
        } else if (position == playlistsTab) {
            context.getString(R.string.profile_leaf_tab_playlists).toUpperCase()
        } else {
            throw IllegalArgumentException("No title for this tab")
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}
