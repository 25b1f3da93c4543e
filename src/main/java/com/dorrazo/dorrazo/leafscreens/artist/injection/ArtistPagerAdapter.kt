/*
 * Supplies a single page: an ArtistTracksFragment for the artist id given at construction.
 */
package com.dorrazo.dorrazo.leafscreens.artist.injection

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dorrazo.dorrazo.leafscreens.artist.ArtistBaseFragment

class ArtistPagerAdapter(
        fragmentManager: FragmentManager,
        private val artistId: String
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = pageCount

    /**
     * Position is ignored because pageCount is 1. Each call builds a new fragment with the id in
     * its arguments, and FragmentPagerAdapter asks for one only when it holds no fragment for that
     * position.
     */
    override fun getItem(position: Int): Fragment {
        val result = ArtistTracksFragment()

        val args = Bundle()
        args.putString(ArtistBaseFragment.idKey, artistId)
        result.arguments = args

        return result
    }

    companion object {
        val pageCount = 1
    }
}
