/*
 * Turns My Music deep links into tab navigation events and swaps the tab fragments inside the
 * my_music_content container. Each show method first detaches every attached fragment in the given
 * manager. It then reattaches the tab's fragment found by its tag, or adds a new one under that
 * tag. So each tab's fragment is created once per manager and kept afterwards, and only its
 * attached state changes. resolve checks the snaps link first and returns a Terminal event when no
 * My Music link matches.
 */
package com.dorrazo.dorrazo.mymusic

import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.mymusic.albums.AlbumsFragment
import com.dorrazo.dorrazo.mymusic.albums2.ArtistTabFragment
import com.dorrazo.dorrazo.mymusic.artists.TracksFragment
import com.dorrazo.dorrazo.mymusic.karaoke.KaraokeFragment
import com.dorrazo.dorrazo.mymusic.karaoke.SnapsRouter
import com.dorrazo.dorrazo.mymusic.playlist.PlaylistsFragment
import com.dorrazo.dorrazo.utils.AppLinks

class MyMusicRouter(snapsRouter: SnapsRouter): BaseRouter(snapsRouter) {

    /**
     * Tags are the lookup keys for reuse, so each must stay unique among the fragments in one
     * manager.
     */
    private val tracksTag = "tracks"
    private val playlistsTag = "playlists"
    private val artistsTag = "artists"
    private val albumsTag = "albums"
    private val snapsTag = "snaps"

    // events

    inner class TracksTab : Navigation()
    inner class PlaylistsTab : Navigation()
    inner class ArtistsTab : Navigation()
    inner class AlbumsTab : Navigation()
    inner class KaraokeTab : Navigation()

    override fun resolve(activity: FragmentActivity, uri: Uri): Navigation {
        val result : Navigation
        when {
            matchesTarget(uri, AppLinks.myMusic.snaps())-> result = KaraokeTab()
            matchesTarget(uri, AppLinks.myMusic.tracks()) -> result = TracksTab()
            matchesTarget(uri, AppLinks.myMusic.albums()) -> result = AlbumsTab()
            matchesTarget(uri, AppLinks.myMusic.playlists()) -> result = PlaylistsTab()
            matchesTarget(uri, AppLinks.myMusic.artists()) -> result = ArtistsTab()
            else -> result = Terminal()
        }
        return result
    }

    /**
     * Entry Points
     */
    fun showTracks(fm: FragmentManager) {
        removeFragments(fm)
        // For example, after showing tracks and then albums, this finds the detached tracks
        // fragment and attaches it again instead of creating a new one.
        var fragment: Fragment? = fm.findFragmentByTag(tracksTag)
        val ft = fm.beginTransaction()
        if (fragment == null) {
            ft.add(R.id.my_music_content, TracksFragment(), tracksTag)
        } else {
            ft.attach(fragment)
        }
        ft.commit()
    }

    fun showPlaylists(fm: FragmentManager) {
        removeFragments(fm)
        var fragment: Fragment? = fm.findFragmentByTag(playlistsTag)
        val ft = fm.beginTransaction()
        if (fragment == null) {
            ft.add(R.id.my_music_content, PlaylistsFragment(), playlistsTag)
        } else {
            ft.attach(fragment)
        }
        ft.commit()
    }

    fun showArtists(fm: FragmentManager) {
        removeFragments(fm)
        var fragment: Fragment? = fm.findFragmentByTag(artistsTag)
        val ft = fm.beginTransaction()
        if (fragment == null) {
            ft.add(R.id.my_music_content, ArtistTabFragment(), artistsTag)
        } else {
            ft.attach(fragment)
        }
        ft.commit()
    }

    fun showSnaps(fm: FragmentManager) {
        removeFragments(fm)
        var fragment: Fragment? = fm.findFragmentByTag(snapsTag)
        val ft = fm.beginTransaction()
        if (fragment == null) {
            ft.add(R.id.my_music_content, KaraokeFragment(), snapsTag)
        } else {
            ft.attach(fragment)
        }
        ft.commit()
    }

    fun showAlbums(fm: FragmentManager) {
        removeFragments(fm)
        var fragment: Fragment? = fm.findFragmentByTag(albumsTag)
        val ft = fm.beginTransaction()
        if (fragment == null) {
            ft.add(R.id.my_music_content, AlbumsFragment(), albumsTag)
        } else {
            ft.attach(fragment)
        }
        ft.commit()
    }

    private fun removeFragments(fm: FragmentManager) {
        // Commit is asynchronous, so this runs earlier commits now. Without it, a fragment added
        // by the previous show call would be missing from fragments and from findFragmentByTag,
        // and a second copy could be added.
        fm.executePendingTransactions()
        val allFragments = fm.fragments
        if (allFragments == null || allFragments.isEmpty())
            return
        val ft = fm.beginTransaction()
        // Fragments that are already detached are skipped, so each one is detached at most once.
        // The show method's own commit runs after this one, so the chosen tab ends up attached.
        fm.fragments.filterNotNull()
                .filter { !it.isDetached }
                .forEach { ft.detach(it) }
        ft.commit()
    }
}
