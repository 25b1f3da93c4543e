/*
 * Supplies the artist screen's two tabs, Music at position 0 and About at position 1. Each getItem
 * call builds a new fragment that carries the artist id in its arguments and the shared listener.
 * Tab titles are read from resources once, when the adapter is constructed.
 */
package com.dorrazo.dorrazo.leafscreens.artist

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import com.dorrazo.dhiraagu.R

class ArtistPagerAdapter(context: FragmentActivity,
                         private val artistId: String,
                         private val listener: ArtistLeafCallback)
    : FragmentPagerAdapter(context.getSupportFragmentManager()) {
    private val musicTabIndex = 0
    private val aboutTabIndex = 1
    private val tabCount = 2
    private val FRAGMENT_MUSIC_TITLE = context.getString(R.string.artist_leaf_screen_music_tab)
    private val FRAGMENT_ABOUT_TITLE = context.getString(R.string.artist_leaf_screen_about_tab)

    override fun getItem(position: Int): Fragment = createFragment(position)

    override fun getCount(): Int = tabCount

    fun createFragment(position: Int): ArtistBaseFragment {

        val fragment: ArtistBaseFragment = if (position == musicTabIndex) {
            ArtistMusicFragment()
        } else if (position == aboutTabIndex) {
            ArtistAboutFragment()
        } else {
            // Any position other than 0 or 1 also yields a Music fragment, while getPageTitle
            // throws for such a position.
            ArtistMusicFragment()
        }
        fragment.listener = listener
        val bundle = Bundle()
        // The id travels in the arguments under ArtistBaseFragment.idKey, which both tab fragments
        // read in createPresenter.
        bundle.putString(ArtistBaseFragment.idKey, artistId)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (position == musicTabIndex) {
            return FRAGMENT_MUSIC_TITLE
        } else if (position == aboutTabIndex) {
            return FRAGMENT_ABOUT_TITLE
        }
        throw IllegalArgumentException("No title for this tab")
    }

}
